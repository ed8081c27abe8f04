/*
 * Builds and drives the guide popup: a PopupWindow that inflates its layout in the init block,
 * fills it from a HomePrivaZoEntity and starts a ten-second countdown that closes it.
 * calculWidthHeight scales a 351×140 design to the screen width, and both resetLayoutParams and
 * initView use it, so the content height and the window size agree. Tapping the avatar or the join
 * button closes the popup and enters the entity's room through ChannelService. Two statistic
 * events record showing and joining. Every closing path ends in dismiss(), which also disposes the
 * countdown.
 */
package homeroom.guide

import channel.ChannelService

import locator.ServiceLocator

import statistic.StatisticCore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.noober.background.view.BLTextView
import com.yy.common.Image.ImageManager
import com.yy.core.wellato.HeartStatistics
import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.ScreenUtil
import com.garvato.core.CoreManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * @des 首页房间引导布局
 **/
@SuppressLint("ViewConstructor")
class HomePrivaZoView constructor(
    val activity: Activity,
    val homePrivaZoEntity: HomePrivaZoEntity,
) : PopupWindow(activity) {

    /**
     * Inflated root layout; the local findViewById searches inside it, so it must be set before
     * initView runs.
     */
    var view: View? = null
    /**
     * Countdown subscription, disposed by dismiss() and by cancelTime().
     */
    var timeDisposable: Disposable? = null
    /**
     * Called from the init block during construction, so the 0001 statistic event is sent once per
     * instance, whether or not the popup is ever shown.
     */
    private fun initView(context: Context, view: View, entity: HomePrivaZoEntity) {
        Logger.info(TAG, "initView")
        //重置布局代码
        resetLayoutParams()
        //关闭
        val closeIcon: ImageView? = findViewById(R.id.iv_close)
        closeIcon?.setOnClickListener {
            exitDialog()
        }
        CoreManager.getCore(StatisticCore::class.java).sendEventStatistic("10713", "0001", mapOf("aid" to entity.uid.toString(), "sid" to entity.sid.toString(), "ssid" to entity.ssid.toString(), "prod_id" to entity.gameId.toString()));
        //加入房间
        val btnJoin: BLTextView? = findViewById(R.id.btn_join)
        btnJoin?.setOnClickListener {
            jumpToRoom(context, entity.sid, entity.ssid, "${entity.templateId}")
        }
        //头像
        val ivAvatar: ImageView? = findViewById(R.id.iv_user)
        ImageManager.getInstance().loadImage(entity.avatar, ivAvatar, null, R.drawable.ic_avatar, true)
        ivAvatar?.setOnClickListener {
            jumpToRoom(context, entity.sid, entity.ssid, "${entity.templateId}")
        }
        //性别
        val ivSex: ImageView? = findViewById(R.id.iv_gender)
        // A gender of 1 selects ico_female_man; every other value selects ico_female_woman.
        if (entity.gender == 1) {
            ivSex?.setImageResource(R.drawable.ico_female_man)
        } else {
            ivSex?.setImageResource(R.drawable.ico_female_woman)
        }
        //昵称
        val tvName: TextView? = findViewById(R.id.tv_userName)
        tvName?.text = entity.nick ?: ""
        //个性签名
        val tvSign: TextView? = findViewById(R.id.tv_sign)
        tvSign?.text = entity.intro ?: ""
        //年龄
        val tvAge: TextView? = findViewById(R.id.tv_age)
        // A missing age is shown as 0岁.
        tvAge?.text = "${entity.age ?: 0}岁"
        // 喜欢词
        val scrollContainer = findViewById<TextView>(R.id.tv_like1) // 喜欢词1
        val likeSpace2 = findViewById<TextView>(R.id.tv_space2) // 喜欢词2之间的空隙
        val likeWord2 = findViewById<TextView>(R.id.tv_like2) // 喜欢词2
        val likeSpace3 = findViewById<TextView>(R.id.tv_space3) // 喜欢词3之间的空隙
        val likeWord3 = findViewById<TextView>(R.id.tv_like3) // 喜欢词3
        // 默认隐藏所有视图
        scrollContainer?.visibility = View.GONE
        likeSpace2?.visibility = View.GONE
        likeWord2?.visibility = View.GONE
        likeSpace3?.visibility = View.GONE
        likeWord3?.visibility = View.GONE
        // 根据label的值确定显示模式
        val label = entity.label
        // Fills up to three slots with the constellation first and the labels after it. A spacer
        // is shown before each visible second or third slot. If there is no label and no
        // constellation, every slot stays hidden.
        when {
            label.isNullOrEmpty() -> {
                // 只显示星座
                val constellation = entity.constellation
                if (!constellation.isNullOrEmpty()) {
                    scrollContainer?.visibility = View.VISIBLE
                    scrollContainer?.text = constellation
                }
            }

            !label.contains("|") -> {
                // 单个标签，有星座时星座在前
                val constellation = entity.constellation
                if (constellation.isNullOrEmpty()) {
                    scrollContainer?.visibility = View.VISIBLE
                    scrollContainer?.text = label
                } else {
                    scrollContainer?.visibility = View.VISIBLE
                    likeWord2?.visibility = View.VISIBLE
                    scrollContainer?.text = constellation
                    likeWord2?.text = label
                    likeSpace2?.visibility = View.VISIBLE
                }
            }

            else -> {
                // 多个标签，最多取前两个，有星座时星座在前
                val labels = label.split("|")
                // Keeps at most the first two labels: "a|b|c" gives [a, b]. split keeps empty
                // pieces, so "a|" gives [a, ""] and shows an empty second slot.
                val maxItems = if (labels.size > 2) labels.subList(0, 2) else labels
                val words: MutableList<String> = ArrayList()
                for (word in maxItems) {
                    words.add(word)
                }
                val constellation = entity.constellation
                // Prepending the constellation caps the list at three: constellation "X" with
                // "a|b|c" yields [X, a, b].
                if (!constellation.isNullOrEmpty()) {
                    words.add(0, constellation)
                }
                // words has two or three items here, because a label containing | splits into at
                // least two pieces.
                when (words.size) {
                    1 -> {
                        scrollContainer?.visibility = View.VISIBLE
                        scrollContainer?.text = words[0]
                    }

                    2 -> {
                        scrollContainer?.visibility = View.VISIBLE
                        likeWord2?.visibility = View.VISIBLE
                        scrollContainer?.text = words[0]
                        likeWord2?.text = words[1]
                        likeSpace2?.visibility = View.VISIBLE
                    }

                    3 -> {
                        scrollContainer?.visibility = View.VISIBLE
                        likeWord2?.visibility = View.VISIBLE
                        likeWord3?.visibility = View.VISIBLE
                        likeSpace2?.visibility = View.VISIBLE
                        likeSpace3?.visibility = View.VISIBLE
                        scrollContainer?.text = words[0]
                        likeWord2?.text = words[1]
                        likeWord3?.text = words[2]
                    }
                }
            }
        }
        // 倒计时
        val day: TextView? = findViewById(R.id.tv_time_counter)
        // Emits 0 to 9, the first after 500 ms and then one each second, observed on the main
        // thread. The text reads 9s at 0.5 s and counts down to 0s at 9.5 s.
        timeDisposable =
            Observable.intervalRange(0, 10, 500, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    day?.text = "${9 - aLong}s"
                    // The last tick closes the popup, and the resulting dismiss() disposes this
                    // same subscription.
                    if (aLong != null && aLong == 9L) {
                        exitDialog()
                    }
                }
        //popupwindow基本参数
        this.contentView = view
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window uses the same height that resetLayoutParams gave the content, since both come
        // from calculWidthHeight.
        val calculWidthHeight = calculWidthHeight()
        width = calculWidthHeight.first
        height = calculWidthHeight.second
        //弹窗动画
        animationStyle = R.style.homeGuidePopupAnim
    }

    /**
     * Scales the content and the invite container to the computed height against the 140-unit
     * design height, with integer division truncating. For a height of 402 px, the container gets
     * 69*402/140 = 198 px and a bottom margin of 24*402/140 = 68 px.
     */
    private fun resetLayoutParams() {
        Logger.info(TAG, "resetLayoutParams")
        val calculWidthHeight = calculWidthHeight()
        //控制弹窗高度
        val height = calculWidthHeight.second
        val rl_content = findViewById<RelativeLayout>(R.id.rl_content)
        val rl_content_params = rl_content?.layoutParams
        if (rl_content_params != null) {
            rl_content_params.height = height
        }
        //计算邀请容器高度 总高度69，比例以140为基准
        val buttonHeight: Int = 69 * height / BASE_HEIGHT
        //控制邀请容器高度
        val ll_invite_container = findViewById<LinearLayout>(R.id.ll_invite_container)
        // The cast requires ll_invite_container's params to be RelativeLayout params; a missing
        // container leaves both values unset.
        val ll_invite_container_params = ll_invite_container?.layoutParams as RelativeLayout.LayoutParams?

        ll_invite_container_params?.height = buttonHeight

        //控制邀请容器margin 24 比例以140为基准
        val callManage: Int = 24 * height / BASE_HEIGHT
        ll_invite_container_params?.bottomMargin = callManage
    }


    /**
     * Closes the popup first, then enters the room only when sid, ssid and context are all
     * present; otherwise it only logs. The 0002 event is sent in both cases, and a missing sid or
     * ssid is recorded as the text "null".
     */
    private fun jumpToRoom(context: Context?, sid: Long?, ssid: Long?, templateId: String) {
        exitDialog()
        if (sid != null && ssid != null && context != null) {
            HeartStatistics.instance().chnEnt = 30
            val bundle = Bundle()
            bundle.putInt("extra_enter_scene", 1)
            // extra_load_type is added only when the entity has an enterType, converted with
            // toInt().
            homePrivaZoEntity.enterType?.let {
                bundle.putInt("extra_load_type", it.toInt())
            }
            ServiceLocator.getService(ChannelService::class.java)
                .toChannel(context, sid, ssid, templateId, bundle)
        } else {
            Logger.error("HomePrivaZoDialog", "params is error")
        }
        CoreManager.getCore(StatisticCore::class.java).sendEventStatistic("10713", "0002", mapOf("aid" to homePrivaZoEntity.uid.toString(), "sid" to sid.toString(), "ssid" to ssid.toString(), "prod_id" to homePrivaZoEntity.gameId.toString()));
    }

    /**
     * Width is the screen width minus 12 dp on each side, and height keeps the 351:140 ratio.
     * Example: a 1080 px screen where 12 dp is 36 px gives 1080 - 72 = 1008 wide and 140*1008/351
     * = 402 high after truncation.
     */
    fun calculWidthHeight(): Pair<Int, Int> {
        val width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(12) * 2
        val height: Int = BASE_HEIGHT * width / BASE_WIDTH //设计图宽351 高140，高度按宽度的比例计算
        return Pair(width, height)
    }

    /**
     * Skips a subscription that is absent or already disposed, so repeated calls have no further
     * effect.
     */
    fun cancelTime() {
        timeDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    fun exitDialog() {
        dismiss()
    }

    /**
     * Looks up children of the inflated layout, not of the window; returns null when view is null
     * or no child has that id.
     */
    fun <T : View?> findViewById(id: Int): T? {
        return view?.findViewById(id)
    }

    /**
     * Every closing path (close icon, join, avatar, countdown end, hide()) ends here, so the
     * countdown is disposed however the popup closes.
     */
    override fun dismiss() {
        Logger.info(TAG, "dismiss")
        super.dismiss()
        timeDisposable?.dispose()
    }

    companion object {
        const val TAG = "HomePrivaZoView"
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3

        const val BASE_HEIGHT = 140

        const val BASE_WIDTH = 351
    }

    /**
     * Runs after the property initializers above it, so view is assigned here before initView
     * reads it through findViewById.
     */
    init {
        view = View.inflate(activity, R.layout.layout_home_room_guide_view, null)
        initView(activity, view!!, homePrivaZoEntity)
    }
}
