package com.yy.mobile.sdkwrapper.login.baidu

/**
 * The Baidu pass account as the app sees it: its uid, empty while there is none.
 */
interface ISpiManagerCore {
    fun spiAccountUid(): String
}
