/*
 * Keeps four preference key strings private and exposes each one through a getter that logs the
 * access. One more function reads a stored boolean flag from the default preferences.
 */
package com.garvato.core.newmessage.publess

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.pref.PreferenceHelper

private val LOCAL_USE_NEW_BROADCAST = "local_use_new_common_broadcast"

private val CONFIG_ENABLE = "COMMONB_ROADCAST_CONFIG_ENABLE"

private val CONFIG_OLD = "COMMONB_ROADCAST_CONFIG_OLD"

private val PUBLIC_CHAT_OLD = "COMMONB_ROADCAST_PUBLIC_CHAT_OLD"

/**
 * Callers get the key names only through these functions, because the vals are private to this
 * file.
 */
fun getConfigEnable(): String {
    LogInjectManager.info("Inject_CommonBroadcastConfigKt", arrayOf<Any?>("getCOMMONB_ROADCAST_CONFIG_ENABLE"))
    return CONFIG_ENABLE
}

fun getConfigOld(): String {
    LogInjectManager.info("Inject_CommonBroadcastConfigKt", arrayOf<Any?>("getCOMMONB_ROADCAST_CONFIG_OLD"))
    return CONFIG_OLD
}

fun getPublicChatOld(): String {
    LogInjectManager.info("Inject_CommonBroadcastConfigKt", arrayOf<Any?>("getCOMMONB_ROADCAST_PUBLIC_CHAT_OLD"))
    return PUBLIC_CHAT_OLD
}

fun getLocalUseNewBroadcast(): String {
    LogInjectManager.info("Inject_CommonBroadcastConfigKt", arrayOf<Any?>("getLOCAL_USE_NEW_COMMON_BROADCAST"))
    return LOCAL_USE_NEW_BROADCAST
}

fun isLocalUseNewCommonBroadcast():Boolean {
    LogInjectManager.info("Inject_CommonBroadcastConfigKt", arrayOf<Any?>("localUseNewCommonBroadcast"))
    // Returns true when nothing has been stored under LOCAL_USE_NEW_BROADCAST, so the result is
    // false only after false has been saved there.
    return PreferenceHelper.getDefaultPreference().getBoolean(LOCAL_USE_NEW_BROADCAST, true);
}
