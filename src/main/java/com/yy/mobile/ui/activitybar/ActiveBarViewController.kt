/*
 * Connects a view model's list of activity entries to an optional ActiveBarView. queryData
 * registers this controller as an observer of the view model's data, tied to the owner's
 * lifecycle, and then asks the view model to load the activity config. Each list the view model
 * emits goes through onChanged to onActEntitiesChanged and then to the bar's setData. detach
 * removes the observer and drops the bar, so the bar gets no more updates. Every property read and
 * write is logged through LogInjectManager.
 */
package com.yy.mobile.ui.activitybar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.lifecycle.RxAndroidViewModel
import com.yy.mobile.ui.activitybar.model.ActEntity
import com.yy.mobile.ui.activitybar.viewmodel.IActiveBarViewModel
import com.yy.mobile.util.log.Logger

class ActiveBarViewController(owner: LifecycleOwner, activeBar: ActiveBarView?,
                              viewModel: IActiveBarViewModel) : Observer<List<ActEntity>> {

    var owner: LifecycleOwner = owner
        get() {
            LogInjectManager.info("Inject_ActiveBarViewController", "getOwner")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_ActiveBarViewController", "setOwner", value)
            field = value
        }
    var activeBar: ActiveBarView? = activeBar
        get() {
            LogInjectManager.info("Inject_ActiveBarViewController", "getActiveBar")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_ActiveBarViewController", "setActiveBar", value)
            field = value
        }
    var viewModel: IActiveBarViewModel = viewModel
        get() {
            LogInjectManager.info("Inject_ActiveBarViewController", "getViewModel")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_ActiveBarViewController", "setViewModel", value)
            field = value
        }

    private val tag = "ActiveBarViewController"

    fun detach() {
        LogInjectManager.info("Inject_ActiveBarViewController", "detach")

        // Removing the observer stops the view model from pushing further lists to this
        // controller.
        viewModel.data.removeObserver(this)
        // With the bar cleared, any call to onActEntitiesChanged that still arrives does nothing.
        activeBar = null
    }

    fun queryData() {
        LogInjectManager.info("Inject_ActiveBarViewController", "queryData")
        // The debug log casts the view model to RxAndroidViewModel, so the view model passed in
        // must also be of that type.
        Logger.debug(tag, "#active# queryData activeBar:" + activeBar?.hashCode() +" vm:" +(viewModel as RxAndroidViewModel).hashCode())
        // The observer is registered before the query starts, so the query's result reaches this
        // controller.
        viewModel.data.observe(owner, this)
        Logger.debug(tag, "->ActiveBarViewModel queryData")
        viewModel.queryActiveConfig()
    }

    fun onActEntitiesChanged(data: List<ActEntity>?) {
        LogInjectManager.info("Inject_ActiveBarViewController", "onChanged", data)
        Logger.debug(tag, "#active# onChanged activeBar:" + activeBar?.hashCode() +" vm:" +
                (viewModel as RxAndroidViewModel).hashCode())
        Logger.debug(tag, "#active# ->onChanged " + data)
        // If no bar is attached, for example after detach, the list is dropped. A null list is
        // passed on to setData as it is.
        activeBar?.setData(data)
    }

    override fun onChanged(o: List<ActEntity>?) {
        LogInjectManager.info("Inject_ActiveBarViewController", "onChanged", o)

        onActEntitiesChanged(o)
    }
}
