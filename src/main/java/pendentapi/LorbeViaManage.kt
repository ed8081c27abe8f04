package pendentapi

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import pendent.PendentItem

/**
 * The pendants of a page: set up for a banner key, queried again on demand, torn down with the
 * page.
 */
interface LorbeViaManage {
    fun isSetUp(): Boolean

    fun setUp(bannerKey: String, activity: FragmentActivity, app: Application, owner: LifecycleOwner, observeBlock: (List<PendentItem>) -> Unit)

    fun queryPendentConfig(bannerKey: String)

    fun onDestroy()
}
