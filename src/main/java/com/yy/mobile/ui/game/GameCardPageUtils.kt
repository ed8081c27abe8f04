/*
 * Builds URLs for the game card web pages and opens each one as a dialog web activity anchored to
 * the bottom of the screen. Every method follows the same path. It appends a page path and query
 * to urlPre, adds test-server parameters under a double environment check, and passes the URL to
 * the ActivityRouter obtained from ServiceLocator. If ServiceLocator returns no router, the ?.
 * call skips opening and the caller gets no signal.
 */
package com.yy.mobile.ui.game

import android.content.Context
import android.view.Gravity

import com.yy.common.javascript.LocationParams
import com.yy.common.util.AppContextProvider
import com.garvato.core.EnvUriSetting
import locator.ServiceLocator
import navigation.ActivityRouter

object GameCardPageUtils {
    /**
     * Shared base for every page URL below. Each method appends its page path directly, so the
     * trailing slash must stay.
     */
    val urlPre = "https://activity.host.example/astro/10000281/"

    /**
     * 打开游戏名片页
     * @param uid 游戏名片拥有者uid
     * @param isFromIm 是否im行为触发
     */
    fun openGameCardDialog(context: Context, uid: Long, isFromIm: Boolean = false) {
        // Delegates with gid and fid set to 0, but both are still sent. For example, uid 42 yields
        // uid=42&gid=0&fid=0&fromim=0.
        openGameCardDialog(context, uid, 0, 0, isFromIm)
    }

    /**
     * 通过Uid打开游戏名片详情页
     * @param uid 用户id
     * @param gid 游戏id
     * @param isFromIm 是否从IM入口进入的
     */
    fun openGameCardDialog(
        context: Context,
        uid: Long,
        gid: Long = 0,
        fid: Long = 0,
        isFromIm: Boolean = false
    ) {
        // Booleans are sent as 1 or 0. The ids are numeric, so plain concatenation needs no
        // escaping.
        var url = "${urlPre}mycardoutroom" +
                "?device=h5" +
                "&uid=$uid" +
                "&gid=$gid" +
                "&fid=$fid" +
                "&fromim=${if (isFromIm) 1 else 0}"
        // Test parameters are added only when both checks hold: the URI setting is not Product and
        // the app reports a test environment. Either check alone leaves the URL unchanged.
        if (EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppContextProvider.getInstance().isTestEnvironment) {
            url = "$url&ServerTest=1&astroVersionId=-1"
        }
        // The same actKey and bottom gravity are repeated in all three methods, so a change to
        // dialog placement must be made in each one.
        ServiceLocator.get<ActivityRouter>(ActivityRouter::class.java)?.openDialogWebActivity(
            context,
            url,
            LocationParams().apply {
                actKey = "MyGameCardOutRoom"
                gravity = Gravity.BOTTOM
            },
            true
        )
    }

    /**
     * 打开添加游戏名片页
     * @param fromRoom 是否从房间进入
     */
    fun openAddGameCardDialog(
        context: Context,
        cardId: Long = 0,
        fromRoom: Boolean = false
    ) {
        // Add mode sends addCardId, which defaults to 0 when the caller gives no card id.
        var url = "${urlPre}editGameCard" +
                "?device=h5" +
                "&addCardId=$cardId" +
                "&fromRoom=${if (fromRoom) 1 else 0}"
        if (EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppContextProvider.getInstance().isTestEnvironment) {
            url = "$url&ServerTest=1&astroVersionId=-1"
        }
        ServiceLocator.get<ActivityRouter>(ActivityRouter::class.java)?.openDialogWebActivity(
            context,
            url,
            LocationParams().apply {
                actKey = "MyGameCardOutRoom"
                gravity = Gravity.BOTTOM
            },
            true
        )
    }

    /**
     * 打开编辑游戏名片页
     * @param fromRoom 是否从房间进入
     */
    fun openGameEditCardDialog(
        context: Context,
        editCardId: Long = 0,
        fromRoom: Boolean = false,
        userCardId: Long = 0
    ) {
        // Opens the same editGameCard page as the add flow. Sending editCardId instead of
        // addCardId, plus userCardId, is what separates editing from adding.
        var url = "${urlPre}editGameCard" +
                "?device=h5" +
                "&editCardId=$editCardId" +
                "&fromRoom=${if (fromRoom) 1 else 0}" +
                "&userCardId=$userCardId"
        if (EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppContextProvider.getInstance().isTestEnvironment) {
            url = "$url&ServerTest=1&astroVersionId=-1"
        }
        ServiceLocator.get<ActivityRouter>(ActivityRouter::class.java)?.openDialogWebActivity(
            context,
            url,
            LocationParams().apply {
                actKey = "MyGameCardOutRoom"
                gravity = Gravity.BOTTOM
            },
            true
        )
    }
}
