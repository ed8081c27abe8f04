/*
 * Builds URLs for H5 game-card pages from one shared base and opens them as a web dialog anchored
 * at the bottom of the screen. Each method appends its page path and query values to the base. It
 * then adds server-test flags, but only in debuggable builds outside the production environment.
 * Finally it opens the page through the LoginSlideVerifyApi service returned by ServiceLocator.
 */
package com.yy.mobile.ui.game

import android.content.Context
import android.view.Gravity

import app.hostui.LoginSlideVerifyApi

import com.yy.common.javascript.LocationParams
import com.yy.common.util.AppInfo
import com.garvato.core.EnvUriSetting

import locator.ServiceLocator

object GameCardWebUrls {

    /**
     * Shared prefix for all three pages; each method appends its path and query string directly,
     * so it must keep its trailing slash.
     */
    val baseUrl = "https://hd-activity.example/astro/10000281/"

    fun openEditPage(context: Context, cardId: Long, fromRoom: Boolean) {
        var url =
            baseUrl + "editGameCard?device=h5&addCardId=" + cardId + "&fromRoom=" + if (fromRoom) {
                1
            } else {
                0
            }
        // Both conditions must hold; a production environment or a non-debuggable build leaves the
        // URL unchanged.
        if (EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppInfo.getInstance().isDebuggable()) {
            url += "&ServerTest=1&versionId=-1"
        }
        // When getService returns null, ?.run skips the block and no page opens.
        ServiceLocator.getService(LoginSlideVerifyApi::class.java)?.run {
            val locationRight = LocationParams()
            locationRight.setActKey("MyGameCardOutRoom")
            locationRight.setGravity(Gravity.BOTTOM)
            openDialogWebActivity(context, url, locationRight)
        }

    }

    /**
     * 外部页面码
     */
    fun openOutRoomPage(context: Context, uid: Long, isFromIm: Boolean) {
        // Uses the same shape as the add-card URL, but carries uid and fromim.
        var url = GameCardWebUrls.baseUrl + "mycardoutroom?device=h5&uid=" + uid + "&fromim=" + if (isFromIm) {
            1
        } else {
            0
        }
        if (EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppInfo.getInstance().isDebuggable()) {
            url += "&ServerTest=1&versionId=-1"
        }
        ServiceLocator.getService(LoginSlideVerifyApi::class.java)?.run {
            val locationRight = LocationParams()
            locationRight.setActKey("MyGameCardOutRoom")
            locationRight.setGravity(Gravity.BOTTOM)
            openDialogWebActivity(context, url, locationRight)
        }

    }
    fun openEditUserCardPage(
        context: Context,
        editCardId: Long,
        fromRoom: Boolean,
        userCardId: Long
    ) {
        // Uses editCardId where openEditPage uses addCardId, and also sends userCardId.
        var url = baseUrl + "editGameCard?device=h5" +
                "&editCardId=" + editCardId +
                "&fromRoom=" + (if (fromRoom) 1 else 0) +
                "&userCardId=${userCardId}"
        if(EnvUriSetting.getUriSetting() != EnvUriSetting.Product && AppInfo.getInstance().isDebuggable()){
            url += "&ServerTest=1&versionId=-1"
        }
        ServiceLocator.getService(LoginSlideVerifyApi::class.java)?.run {
            val locationRight = LocationParams()
            locationRight.setActKey("MyGameCardOutRoom")
            locationRight.setGravity(Gravity.BOTTOM)
            openDialogWebActivity(context, url, locationRight)
        }

    }


}
