/*
 * Starts the host activity under the host application. It then dispatches a presence action to the
 * shared model store and reads the current account's online state back from the store.
 */
package app.presence

import android.content.Intent
import app.action.UpdatePresenceAction
import com.garvato.core.user.UserInfo
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.model.store.ModelStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After the start, a presence action reaches the store's middleware and changes the account's online state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class UpdatePresenceProcessorTest {
    @Test
    fun aPresenceActionChangesTheOnlineStateOfTheCurrentAccount() {
        // The action is dispatched only after this launch has run the host application's start-up.
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        ModelStore.INSTANCE.dispatch(UpdatePresenceAction(UserInfo.OnlineState.Invisible))

        // A missing current account gives null here and fails the assertion, so an account must
        // exist after start-up.
        assertEquals(UserInfo.OnlineState.Invisible, ModelStore.INSTANCE.state.currentAccount?.onlineState)
    }
}
