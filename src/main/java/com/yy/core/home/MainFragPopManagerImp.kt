/*
 * Implements MainFragPopManager by handing each call to a HomePrivaZoPopupManager that is created
 * lazily. setUp must run first, because until then addHomePrivaZoPopup, hideDialog and
 * tryToShowDialog do nothing, since the manager is null. onDestroy disposes any query and drops
 * the manager but leaves the setup flag true. isTodayShowed uses the companion check and so works
 * at any time.
 */
package com.yy.core.home

import popup.MainFragPopManager

import android.app.Activity

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister

@DartsRegister(dependent = MainFragPopManager::class)
class MainFragPopManagerImp : MainFragPopManager {

    /**
     * Set only by setUp and never cleared here, so isSetUp stays true after onDestroy.
     */
    private var up: Boolean = false
    private var mHomePrivaZoPopupManager: HomePrivaZoPopupManager? = null

    override fun addHomePrivaZoPopup() {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "addHomePrivaZoPopup")
        // Any earlier query is disposed before a new popup is added.
        mHomePrivaZoPopupManager?.disposeQueryHomePrivaZo()
        mHomePrivaZoPopupManager?.addHomePrivaZoPopup()
    }

    override fun hideDialog() {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "hideDialog")
        mHomePrivaZoPopupManager?.hideDialog()
    }

    override fun isSetUp(): Boolean {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "isSetUp")
        return up
    }

    /**
     * This is a static check on HomePrivaZoPopupManager, so it works before setUp and after
     * onDestroy.
     */
    override fun isTodayShowed(): Boolean {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "isTodayShowed")
        return HomePrivaZoPopupManager.isTodayShowed()
    }

    override fun onDestroy() {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "onDestroy")
        mHomePrivaZoPopupManager?.disposeQueryHomePrivaZo()
        mHomePrivaZoPopupManager = null
    }

    override fun setUp() {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "setUp")
        up = true
        // Repeated setUp calls keep the existing manager; after onDestroy a fresh one is built.
        if (mHomePrivaZoPopupManager == null) {
            mHomePrivaZoPopupManager = HomePrivaZoPopupManager()
        }
    }

    override fun tryToShowDialog(activity: Activity?) {
        LogInjectManager.info("Inject_MainFragPopManagerImp", "tryToShowDialog", activity)
        mHomePrivaZoPopupManager?.tryToShowDialog(activity)
    }
}
