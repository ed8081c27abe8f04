/*
 * Abstract base for activity-bar view models: observers read the ActEntity list from data, which
 * subclasses fill when queryActiveConfig runs.
 */
package com.yy.mobile.ui.activitybar.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.yy.mobile.lifecycle.RxAndroidViewModel
import com.yy.mobile.ui.activitybar.model.ActEntity

abstract class IActiveBarViewModel(app: Application) : RxAndroidViewModel(app) {

    var data: MutableLiveData<List<ActEntity>> = MutableLiveData()

    abstract fun queryActiveConfig()

    override fun onCleared() {
        super.onCleared()
    }

}
