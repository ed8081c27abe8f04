/*
 * A BaseTask that shows the home guide for one HomePrivaZoEntity. onReady prepares and always
 * reports ready. onRun shows a HomePrivaZoManager only when the context is an Activity that is not
 * finishing, and otherwise completes at once. When a guide is shown, completion waits for its
 * dismiss listener.
 */
package com.yy.core.home

import android.app.Activity

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.dreamer.util.BaseTask
import com.yy.peiwan.widget.homeguide.HomePrivaZoManager

class PrivaZoTask(private val homePrivaZoEntity: HomePrivaZoEntity) :
    BaseTask("PrivaZoTask") {

    private var mHomePrivaZoViewManager: HomePrivaZoManager? = null

    override fun onReady(): Boolean {
        LogInjectManager.info("Inject_PrivaZoTask", "onReady")
        prepare()
        return true
    }

    override fun onRun() {
        LogInjectManager.info("Inject_PrivaZoTask", "onRun")
        if (context is Activity && !(context as Activity).isFinishing) {
            mHomePrivaZoViewManager =
                HomePrivaZoManager(context as Activity, homePrivaZoEntity)
            // the task is finished once the guide is dismissed
            mHomePrivaZoViewManager?.setDismissListener {
                LogInjectManager.info("Inject_PrivaZoTask", "onRun\$lambda-0", this)

                complete()
            }
            mHomePrivaZoViewManager?.show()
        } else {
            complete()
        }
    }

    /**
     * Does nothing before onRun has built the guide, or when no usable Activity was available.
     */
    fun hide() {
        LogInjectManager.info("Inject_PrivaZoTask", "hide")
        mHomePrivaZoViewManager?.hide()
    }
}
