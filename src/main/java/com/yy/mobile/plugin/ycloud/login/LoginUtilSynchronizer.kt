/*
 * Mirrors login data read from LoginUtil, AuthCore and LoginService into LoginStore. On
 * construction it subscribes to ModelStore and keeps only four account-related action classes.
 * Each match, plus one initial run, schedules doSyncLoginUtil on YYTaskExecutor. That method reads
 * the current uid, login flags, web token and derived uids, then dispatches seven separate actions
 * into LoginStore. Every sync reads everything again, so the order in which triggers run does not
 * change the final state.
 */
package com.yy.mobile.plugin.ycloud.login

import loginaction.AnonymousLoginAction
import loginaction.AnonymousUidAction
import loginaction.LastUidAction
import loginaction.LoggedInAction
import loginaction.ThirdPartyTypeAction
import loginaction.UserIdAction
import loginaction.WebTokenAction
import store.StateChangedEventArgs
import locator.ServiceLocator
import android.annotation.SuppressLint
import app.store.action.YCloudCurrentAccountAction
import app.store.action.YCloudLastLoginAccountAction
import app.store.action.YCloudLastLogoutAccountAction
import app.store.action.YCloudLoginModelAction
import com.yy.mobile.baseapi.model.store.LoginStore
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.model.store.ModelStore
import com.yy.mobile.sdkwrapper.login.LoginService
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

/**
 * Synchronize LoginStateStore state and bizmodel LoginUtil
 *
 */
@SuppressLint("CheckResult")
class LoginUtilSynchronizer {
    init {
        // The subscription passes this instance to the companion handler, which only schedules a
        // sync.
        ModelStore.INSTANCE.getObservable().filter { isSyncTrigger(it) }.subscribe({ handleStateChange(this, it) }, ErrorConsumer.create(TAG))

        // Initial sync
        scheduleSync("init")
    }

    private fun scheduleSync(action: String) {
        // Runs on YYTaskExecutor rather than on the emitting thread. Triggers are not merged, so
        // each one does a full sync.
        YYTaskExecutor.execute { doSyncLoginUtil(action) }
    }

    companion object {
        private const val TAG = "LoginUtilSynchronizer"

        private fun isSyncTrigger(stateAction: StateChangedEventArgs<*>): Boolean {
            // Matches the exact runtime class, so a subclass of these actions does not trigger a
            // sync.
            return when (stateAction.action.javaClass) {
                YCloudCurrentAccountAction::class.java,
                YCloudLastLoginAccountAction::class.java,
                YCloudLastLogoutAccountAction::class.java,
                YCloudLoginModelAction::class.java -> true
                else -> false
            }
        }

        private fun handleStateChange(synchronizer: LoginUtilSynchronizer, action: StateChangedEventArgs<*>) {
            Logger.debug(TAG, "start syncLoginUtil from state: $action, thread: ${Thread.currentThread()}")
            synchronizer.scheduleSync(action.toString())
        }

        private fun doSyncLoginUtil(action: String) {
            val uid = LoginUtil.getCurrentUserId()
            val isLogined = LoginUtil.isLogined()
            val lastLoginAccountInfo = ServiceLocator.get(AuthCore::class.java).lastLoginAccount
            val anoymousUid = ServiceLocator.get(AuthCore::class.java).anoymousUid
            // With a last-login account whose userId is 123, the result is 123 when autoLogin is
            // set and 0 otherwise; the current account is read only when there is no such account
            // or its userId is 0.
            val lastUid = when {
                lastLoginAccountInfo != null && lastLoginAccountInfo.userId != 0L -> if (lastLoginAccountInfo.autoLogin) {
                    lastLoginAccountInfo.userId
                } else {
                    0L
                }
                LoginUtil.getCurrentAccount() != null -> LoginUtil.getCurrentAccount().userId
                else -> 0L
            }


            Logger.format(TAG, "syncLoginUtil update, uid: %d, isLogined: %b, lastUid: %d, anoymousUid: %d, from: %s, thread: %s",
                uid, isLogined, lastUid, anoymousUid, action, Thread.currentThread())

            // Each value goes out as its own action, so LoginStore observers can see the fields
            // change one at a time.
            LoginStore.INSTANCE.dispatch(UserIdAction(uid))
            LoginStore.INSTANCE.dispatch(LoggedInAction(isLogined))
            // The web token is read from LoginService at sync time.
            LoginStore.INSTANCE.dispatch(WebTokenAction(LoginService.Provider.get().webToken))
            LoginStore.INSTANCE.dispatch(LastUidAction(lastUid))
            LoginStore.INSTANCE.dispatch(ThirdPartyTypeAction(LoginUtil.getThirdPartyType()))
            LoginStore.INSTANCE.dispatch(AnonymousLoginAction(LoginUtil.isAnonymousLogined()))
            LoginStore.INSTANCE.dispatch(AnonymousUidAction(anoymousUid))
        }
    }
}
