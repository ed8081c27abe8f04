/*
 * Handles a tap on a host level indicator. When the uid is the logged-in user, it opens the host
 * rank web page in a web view that supports JS, choosing the production or test domain from
 * EnvUriSetting. For any other uid it requests that user's grade through DraraTecService. On the
 * main thread it then shows a bubble popup whose text and layout come from the response. A single
 * disposable field tracks the pending request, so a new tap on another user cancels the earlier
 * one.
 */
package app.draratec

import anchor.DraraTecApi

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.yy.android.bubbleview.BubbleStyle
import com.yy.android.bubbleview.BubbleTextView
import com.yy.android.bubbleview.RelativePos
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.common.http.ApiProvider
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.dreamer.baseapi.common.BaseApiProvider
import com.yy.mobile.ui.draratec.bean.DraraTecInfoVo
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.ClickUtils
import com.yy.peiwan.util.ViewExtensions
import com.yy.android.bubbleview.BubblePopupWindow
import com.garvato.core.EnvUriSetting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import navigation.ActivityRouter
import services.getService

/**
 * @description：主持等级展示的实现类
 */
@DartsRegister(dependent = DraraTecApi::class)
class DraraTecApiImpl : DraraTecApi {

    /**
     * Holds the pending grade request. It is disposed before each new request, so only the latest
     * response can show a popup.
     */
    private var disposable: Disposable? = null

    private val TAG = "DraraTecApiImpl[主持等级]"

    override fun clickDraraTec(anchorView: View, uid: Long, fromUserCard: Boolean?) {
        // ClickUtils.isFastClick(1000) gates rapid repeat taps. When it returns true, the tap is
        // only logged and dropped.
        if (ClickUtils.isFastClick(1000)) {
            Logger.info(TAG,
                    "clickDraraTec is fast click2 uid: $uid, me: ${uid == LoginUtil.getCurrentUserId()}")
            return
        }

        Logger.info(TAG,
                "clickDraraTec uid: $uid, me: ${uid == LoginUtil.getCurrentUserId()}")
        // Tapping your own indicator opens the web page and makes no grade request.
        if (uid == LoginUtil.getCurrentUserId()) {
            var url = "https://${when (EnvUriSetting.getUriSetting()) {
                EnvUriSetting.Product -> BaseApiProvider.getInstance().hdYoDomain()
                else -> BaseApiProvider.getInstance().hdYoTestDomain()
            }}"
            url = "$url/hd_yo_host_rank/mobile/html/index.html"
            Logger.info(TAG, "clickAnchorGradle url: $url")
            ActivityRouter::class.java.getService()
                    .toJSSupportedWebView(anchorView.context, url, false)
        } else {
            // Cancels any earlier request still in flight before starting a new one.
            disposable?.dispose()
            // The request runs on the io scheduler. Results are delivered on the main thread
            // because the popup inflates and shows views.
            disposable = ApiProvider.getInstance().create(buildHost(), DraraTecService::class.java)
                    .getGradeInfo(uid = uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Logger.info(TAG, "getGradeInfo data: $it")
                        // A response whose data is null shows no popup.
                        it.data?.let { draraTecInfo ->
                            anchorView.context.showPopWindow(anchorView, draraTecInfo.buildGradeText(),
                                    fromUserCard ?: false)
                        }
                    }, {
                        // Failures are only logged, so the user sees nothing.
                        Logger.info(TAG, "getGradeInfo error: $it")
                    })
        }
    }


    /**
     * Joins the https() prefix with the product or test app host, using the same environment check
     * as the self-view page.
     */
    private fun buildHost(): String {
        return if (EnvUriSetting.getUriSetting() == EnvUriSetting.Product)
            "${BaseApiProvider.getInstance().https()}${BaseApiProvider.getInstance().appProduct()}"
        else
            "${BaseApiProvider.getInstance().https()}${BaseApiProvider.getInstance().appTest()}"
    }

    /**
     * Null nextLevel counts as 0. When it is above 0, the remaining experience is nextExpirence
     * minus curExpirence, with nulls as 0. For example, cur 300 and next 500 gives "还差200". Each
     * branch pairs its text with a different layout id.
     */
    private fun DraraTecInfoVo.buildGradeText(): Pair<String, Int> {
        return if ((this.nextLevel ?: 0) > 0) {
            "当前主持等级:${this.level}级,还差${(this.nextExpirence ?: 0L) - (this.curExpirence ?: 0L)}可升级,可通过送礼帮主持升级" to R.layout.dialog_anchor_grade_max
        } else {
            "当前主持等级:${this.level}级,主持已达到最高级别" to R.layout.dialog_anchor_grade
        }
    }

    private fun Context.showPopWindow(targetView: View, text: Pair<String, Int>, fromUserCard: Boolean) {
        // Empty text shows nothing, and nothing is inflated.
        if (text.first.isEmpty()) return
        val contentView: View = LayoutInflater.from(this)
                .inflate(text.second, null)
        val bubbleTextView = contentView.findViewById<BubbleTextView>(R.id.popup_bubble)
        bubbleTextView.text = text.first
        bubbleTextView.arrowPosDelta = ViewExtensions.getDpFromInt(8)

        // From a user card, the arrow is placed from the bubble's start. Otherwise it is placed
        // from the bubble's end. In both cases it is offset by the 8 dp set above.
        bubbleTextView.arrowPosPolicy = if (fromUserCard) {
            BubbleStyle.ArrowPosPolicy.SelfBegin
        } else BubbleStyle.ArrowPosPolicy.SelfEnd
        Logger.info(TAG,
                "arrowPosPolicy ${bubbleTextView.arrowPosPolicy}, arrowPosDelta ${bubbleTextView.arrowPosDelta}")
        BubblePopupWindow(contentView, bubbleTextView).apply {
            // The popup closes by itself after 5000 ms, or earlier on any touch inside or outside
            // it.
            setDismissDelay(5000)
            setCancelOnTouch(true)
            setCancelOnTouchOutside(true)
            // The user-card case passes a different RelativePos and an extra true argument to
            // showArrowTo.
            if (fromUserCard) {
                showArrowTo(targetView, RelativePos(3, 1), 0, 0, true)
            } else {
                showArrowTo(targetView, RelativePos(4, 1), 0, 0)
            }
            animationStyle = -1
        }
    }
}
