/*
 * Picks the top-view entry from login and today's sign-in state. Both DataItem entries are built
 * once when the object is constructed. requestSignStateData emits the sign entry at once for
 * logged-out users. Otherwise it queries sign info on an IO thread and emits the welfare entry if
 * today is signed, else the sign entry.
 */
package topview

import sign.SignInfoService
import provider.TopViewProvider
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.bizmodel.login.LoginInfoHelper
import com.yy.mobile.util.log.Logger
import com.yy.mobile.web.AstroTable
import com.yy.peiwan.widget.topview.entity.DataItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

@DartsRegister(dependent = TopViewProvider::class)
class TopViewApi : TopViewProvider {
    /**
     * Must stay above welfareEntry, because property initializers run in declaration order and
     * buildFuliUrl logs with this tag while welfareEntry is built.
     */
    private val logTag = "TopViewApi"

    // 签到入口
    private val signEntry = DataItem(
            "签到",
            "zhuiwan://main/sign?checkLogin=true",
            "http://cdn.example/e2f48165-7f1f-4d15-a960-27c06ff56b13.png",
            0,
            -100
    )

    // 福利中心
    private val welfareEntry = DataItem("福利中心", buildFuliUrl(), "http://cdn.example/12abe2b9-0a36-4c73-b37d-1857cfbd1129.png", 0, -101)

    private fun buildFuliUrl(): String {
        LogInjectManager.info("Inject_TopViewApi", "getFuli_Url")
        val map = LinkedHashMap<String, String>()
        // The value is supplied already percent-encoded.
        map["custom_native"] = "%7B%22opt_show_title%22%3A%220%22%2C%22opt_bg_color%22%3A%22%23fff8e3%22%7D"
        // URLEncoder also escapes slashes, so the whole web URL becomes one encoded segment after
        // the browser deep-link prefix.
        val welfareUrl = "zhuiwan://browser/${URLEncoder.encode(AstroTable.WelfareCenter.getUrl(map))}"

        Logger.info(logTag, "getFuli_Url   $welfareUrl")

        return welfareUrl
    }

    override fun requestSignStateData(): Observable<DataItem> {
        LogInjectManager.info("Inject_TopViewApi", "requestSignStateData")
        return if (LoginInfoHelper.isLoggedIn()) {
            SmartFlyper.instance().create(SignInfoService::class.java)
                    .querySignInfo()
                    .map {
                        LogInjectManager.info("Inject_TopViewApi", "requestSignStateData\$lambda-0", this, it)
                        // A null data object counts as not signed in, so the sign entry is
                        // emitted.
                        val signIn = it.data?.todaySignIn ?: false
                        val entry = if (signIn) {
                            welfareEntry
                        } else {
                            signEntry
                        }
                        Logger.info(logTag, "fillSignEntry sign:$signIn")
                        entry

                    }
                    .subscribeOn(Schedulers.io())
        } else {
            Observable.just(signEntry)
        }
    }
}
