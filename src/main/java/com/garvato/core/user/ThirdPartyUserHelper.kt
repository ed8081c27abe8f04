/*
 * Lets holders register for third-party user-info queries, and runs those queries once a delayed
 * check decides the current account qualifies. onUserInfoUpdated defers the check by 300 ms, and
 * only the first check is evaluated. If that check passes, queryAllHolders sets ready and queries
 * every registered holder. Holders that register after that point query themselves at once.
 */
package com.garvato.core.user

import locator.ServiceLocator
import com.yy.mobile.bizmodel.login.AccountState
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.model.store.ModelStore
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "ThirdPartyUserHelper"

class ThirdPartyUserHelper {

    private val holders = CopyOnWriteArrayList<ThirdPartyUserInfoHolder>()
    @Volatile
    private var ready = false
    /**
     * Set after the first check whether or not it passed, so later user-info updates are ignored.
     */
    private var userInfoHandled = false

    private fun onUserInfo(helper: ThirdPartyUserHelper, info: UserInfo?) {
        if (!helper.userInfoHandled) {
            val account = ModelStore.INSTANCE.state.currentAccount
            Logger.d(TAG, "account = $account/n userinfo $info")
            // query only when an old user logged in with a third party account
            if (account != null &&
                    ServiceLocator.getService(AuthCore::class.java)!!.isNewUser.not()
                    && helper.isThirdPartyAccount(account)
                    && info != null && info.nickName != null && info.nickName == account.passport) {
                helper.queryAllHolders()
            }
        }
        helper.userInfoHandled = true
    }

    private fun isThirdPartyAccount(account: AccountState?) = when {
        // A null account never counts; only the SINA, QQ and WECHAT types do.
        account == null -> false
        else -> when (account.thirdPartyType) {
            ThirdType.SINA, ThirdType.QQ, ThirdType.WECHAT -> true
            else -> false
        }
    }

    @Suppress("unused")
    fun registerHolder(holder: ThirdPartyUserInfoHolder?) {
        if (holder == null) return
        // The holder is added and ready is read under the same lock that queryAllHolders takes.
        // Each holder is therefore either in that snapshot or sees ready and queries itself, and
        // is never skipped.
        val readyNow = synchronized(this) {
            holders += holder
            ready
        }
        if (readyNow)
            holder.queryThirdPartyUserInfo()
    }

    fun onUserInfoUpdated(uInfo: UserInfo?) {
        val helper = this
        YYTaskExecutor.executeDelayed({onUserInfo(helper, uInfo)}, 300)
    }

    val isReady: Boolean
        get() = ready

    fun queryAllHolders() {
        // ready is never reset. A holder registered after the snapshot sees ready and queries
        // itself.
        val snapshot = synchronized(this) {
            ready = true
            // Copying inside the lock lets the queries run outside it.
            holders.toList()
        }
        snapshot.forEach(ThirdPartyUserInfoHolder::queryThirdPartyUserInfo)
    }

}
