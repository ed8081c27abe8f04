/*
 * Opens a web page in a window picked by an integer window type, using the LoginSlideVerifyApi
 * service from ServiceLocator. Callers use showWindow, which normalizes the height ratio only for
 * the half-bottom type and then calls openWindow. openWindow needs a current activity from
 * GlobleActivityManager.
 */
package com.yy.core.room.utils

import androidx.annotation.FloatRange
import app.hostui.LoginSlideVerifyApi
import com.yy.common.javascript.HafWebDialogParams
import com.yy.common.javascript.LocationParams
import com.yy.core.room.bean.WinType
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager
import locator.ServiceLocator

object RoomWebLauncher {

    const val TAG = "WinSkipUtils"

    // 安全获取窗口比例，超出 [0.01, 1.0] 时返回 1.0
    private fun normalizeRadio(radio: Float): Float = when {
        // The trailing let turns any branch result outside [0.01, 1.0] into 1.0; in-range values
        // pass through, e.g. 0.5 stays 0.5.
        radio in 0.01..1.00 -> radio
        // Read as a percentage: 50 becomes 0.5, but 1.5 becomes 0.015 and is logged.
        radio in 1.01..100.0 -> (radio / 100).also {
            if (it !in 0.01..1.0) Logger.warn(
                TAG,
                "skip window radio($radio) 必须在[0.01, 1.0] 或者在 [10.0, 100.0] 区间内"
            )
        }

        // 0.005 becomes 0.5; zero or negative input stays out of range and ends as 1.0.
        radio < 0.01 -> (radio * 100).also {
            if (it !in 0.01..1.0) Logger.warn(
                TAG,
                "skip window radio($radio) 必须在[0.01, 1.0] 或者在 [10.0, 100.0] 区间内"
            )
        }

        // 150 becomes 1.5, which is logged and then replaced by 1.0.
        radio > 100.0 -> (radio / 100).also {
            if (it !in 0.01..1.0) Logger.warn(
                TAG,
                "skip window radio($radio) 必须在[0.01, 1.0] 或者在 [10.0, 100.0] 区间内"
            )
        }

        else -> {
            // Reached only by values strictly between 1.0 and 1.01, such as 1.005, or by NaN.
            if (Logger.isLogEnabled()) {
                Logger.warn(TAG, "skip window radio($radio) 必须在[0.01, 1.0] 或者在 [10.0, 100.0] 区间内")
            }
            1.0F
        }
    }.let { if (it in 0.01..1.0) it else 1.0F }

    // 按窗口类型打开网页
    @JvmStatic
    private fun openWindow(
        url: String?,
        winType: Int?,
        @FloatRange(from = 0.01, to = 1.0) radio: Float,
        dimAmount: Float,
        corner: HafWebDialogParams.Corner?
    ) {
        Logger.info(
            TAG,
            "skipWindow url=${url} winType=${winType} radio=$radio  dimamount=$dimAmount"
        )
        // The activity check runs before the null checks, so the log line above is written even
        // for null input.
        val activity = GlobleActivityManager.getLifeCallback()
            .getCurrentActivity() ?: return
        if (url == null || winType == null) return

        // Unrecognized types open the full web view, the same as WinType.Full.
        when (winType) {
            WinType.Full.type -> {
                ServiceLocator.getService(LoginSlideVerifyApi::class.java)
                    .toJSSupportedWebView(activity, url)
            }

            WinType.HalfBottom.type -> {
                ServiceLocator.getService(LoginSlideVerifyApi::class.java)
                    .openHafWebActivity(activity, url,
                        HafWebDialogParams().apply {
                            actUrl = url
                            // radio and corner are used only by this branch.
                            ratio = radio
                            this.dimAmount = dimAmount
                            this.corner = corner
                        })
            }

            WinType.Center.type -> {
                ServiceLocator.getService(LoginSlideVerifyApi::class.java)
                    .openDialogWebActivity(activity, url, LocationParams().apply {
                        actUrl = url
                        actKey = url
                        // A dimAmount of 1.0 or more, including the default, is not set, so
                        // LocationParams keeps its own value.
                        if (dimAmount < 1.0F) {
                            this.dimAmount = dimAmount
                        }
                    })
            }

            else -> {
                ServiceLocator.getService(LoginSlideVerifyApi::class.java)
                    .toJSSupportedWebView(activity, url)
            }
        }
    }

    /**
     * @param winType      窗口类型
     */
    @JvmStatic
    fun showWindow(
        url: String?,
        winType: Int?,
        radio: Float = 1.0F,
        dimAmount: Float = 1.0F,
        corner: HafWebDialogParams.Corner? = null
    ) {
        // Other types get a fixed 1.0 because openWindow uses radio only for the half-bottom
        // window.
        if (WinType.HalfBottom.type == winType) {
            openWindow(url, winType, normalizeRadio(radio), dimAmount, corner)
        } else {
            openWindow(url, winType, 1.0F, dimAmount, corner)
        }
    }

}
