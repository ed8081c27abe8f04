package com.yy.peiwan.util

import app.flavor2.MultiFlavorNickFactory

/**
 * 多马甲昵称：按 nickExt 解析 uid 的昵称
 */
object MultiFlavorNickUtils {

    /**
     * With the flag on and a nickExt, the nick is resolved from nickExt for uid; otherwise nick.
     */
    fun getNickExtWithUid(uid: String, nickExt: String?, nick: String?, flag: String): String {
        val origin = nick ?: ""
        if (flag != MultiFlavorNickFactory.ENABLED_FLAG || nickExt.isNullOrEmpty()) {
            return origin
        }
        return MultiFlavorNickFactory.applyNickExt(
            mapOf(MultiFlavorNickFactory.NICK_EXT_KEY to nickExt), origin, uid.toLongOrNull() ?: 0L
        )
    }
}
