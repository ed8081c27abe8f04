/*
 * Provides ISpiManagerCore through the DartsRegister annotation by reading the login state and the
 * user id from the SAPI account session.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import com.baidu.sapi2.SapiAccount
import com.baidu.sapi2.SapiAccountManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.sdkwrapper.login.baidu.ISpiManagerCore
import com.yy.mobile.util.DontProguardClass
import com.garvato.core.AbstractBaseCore

@DartsRegister(dependent = ISpiManagerCore::class)
@DontProguardClass
class SpiManagerCoreImpl : AbstractBaseCore(), ISpiManagerCore {
    fun isLogin(): Boolean {
        return SapiAccountManager.getInstance().isLogin()
    }

    override fun spiAccountUid(): String {
        // Stays empty when there is no session or the session has no uid, so callers get an empty
        // string rather than null.
        var uid: String = ""
        val sapiAccount: SapiAccount? = SapiAccountManager.getInstance().getSession()
        if (sapiAccount != null && sapiAccount.uid != null) {
            uid = sapiAccount.uid
        }
        return uid
    }
}
