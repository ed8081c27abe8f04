/*
 * Takes IYUserInfoCore from DartsApi and checks when updateRealName sticks. Before any login the
 * update is not kept for uid 9. Once ModelStore holds account 9 as logged in, the update is kept,
 * and a LogoutEvent drops it.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import app.store.action.YCloudCurrentAccountAction
import app.store.action.YCloudLoginModelAction
import authevent.LogoutEvent
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`yclouddreamerimpl$$$DartsFactory$$$proxy`
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.AccountState
import com.yy.mobile.bizmodel.login.LoginState
import com.yy.mobile.bizmodel.login.LoginStateType
import com.yy.mobile.bizmodel.login.LoginType
import com.yy.mobile.model.store.ModelStore
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user-info core, served under its Darts key, keeps a real-name answer until the user logs out. */
@RunWith(RobolectricTestRunner::class)
class UserInfoCoreImplTest {

    @Test
    fun realNameIsKeptForTheLoggedInUserAndDroppedOnLogout() {
        DartsApi.init(arrayOf<DartsFactory>(`yclouddreamerimpl$$$DartsFactory$$$proxy`()))
        val core = DartsApi.getDartsNullable(IYUserInfoCore::class.java)
        // With no current account in ModelStore, the update is not kept for uid 9.
        core.updateRealName(true)
        assertFalse(core.isRealName(9L))

        ModelStore.INSTANCE.applyMiddleware(emptyList())
        // Account 9 by phone together with a Logined state makes uid 9 the logged-in user that the
        // core checks against.
        ModelStore.INSTANCE.dispatch(YCloudCurrentAccountAction(
            AccountState.AccountStateBuilder().setUserId(9L).setLoginType(LoginType.Phone).build()))
        ModelStore.INSTANCE.dispatch(YCloudLoginModelAction(
            LoginState.LoginStateBuilder().setStateType(LoginStateType.Logined).build()))
        // The same update now holds for uid 9.
        core.updateRealName(true)
        assertTrue(core.isRealName(9L))

        // The logout clears it at once, with no looper idling between the post and the check.
        EventBus.getDefault().post(LogoutEvent())
        assertFalse(core.isRealName(9L))
    }
}
