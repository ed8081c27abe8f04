/*
 * Connects LorbeViaViewModel to a caller. setUp obtains the view model for the activity, registers
 * the banner key and forwards that key's live list of PendentItem to observeBlock for as long as
 * owner is active. The view model reference and a setup flag are shared state. queryPendentConfig
 * reaches the view model only between setUp and onDestroy. onDestroy clears the view model and
 * resets the flag.
 */
package lorbevia

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.lifecycle.RxViewModelProviders
import com.yy.peiwan.widget.pendent.viewmodel.LorbeViaViewModel
import pendent.PendentItem
import pendentapi.LorbeViaManage

/**
 * Registered through Darts as the implementation of LorbeViaManage.
 */
@DartsRegister(dependent = LorbeViaManage::class)
class LorbeViaManagerImp: LorbeViaManage {

    companion object {
        private const val TAG = "Inject_LorbeViaManageImp"
    }

    private var viewModel: LorbeViaViewModel? = null
    private var setUpDone = false

    override fun isSetUp() = setUpDone.also {
        LogInjectManager.info(TAG, "isSetUp",)
    }

    override fun setUp(
            bannerKey: String,
            activity: FragmentActivity,
            app: Application,
            owner: LifecycleOwner,
            observeBlock: (List<PendentItem>) -> Unit
    ) {

        LogInjectManager.info(TAG, "setUp", bannerKey, activity, app, owner, observeBlock)

        val vm = RxViewModelProviders
                .of(activity)
                .get(LorbeViaViewModel::class.java)

        // The key is stored before getLiveData is asked for it. If getLiveData returns null, no
        // observer is attached, yet setup is still marked done below.
        vm.putBannerKey(bannerKey)
        vm.getLiveData(bannerKey)?.observe(owner, Observer {
            LogInjectManager.info(TAG, "setUp\$lambda-0", observeBlock, it)

            observeBlock(it)
        })

        viewModel = vm
        setUpDone = true
    }

    override fun queryPendentConfig(bannerKey: String) {
        LogInjectManager.info(TAG, "queryPendentConfig", bannerKey)
        // This does nothing before setUp or after onDestroy, because viewModel is null at those
        // times.
        viewModel?.queryPendentConfig(bannerKey)
    }

    override fun onDestroy() {
        LogInjectManager.info(TAG, "onDestroy")

        // onCleared is called directly here. Resetting the flag makes isSetUp report false again
        // and lets a later setUp start over.
        viewModel?.onCleared()
        viewModel = null
        setUpDone = false
    }

}
