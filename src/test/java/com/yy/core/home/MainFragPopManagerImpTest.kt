package com.yy.core.home

import android.app.Activity
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.mobile.dreamer.util.MainTabTaskManager
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.peiwan.widget.homeguide.CenterHomePrivaZoDialog
import locator.ServiceLocator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainFragPopManagerImpTest {
    @Test
    fun guideShowsOncePerDayAndHides() {
        DartsApi.init(arrayOf(object : DartsFactory {
            override fun getDartsFactoryName() = "test"
            override fun getDartsMap(): Map<Class<*>, Darts<*>> =
                mapOf(MainTabTaskManager::class.java to Darts(true) { MainTabTaskManager() })
        }))
        ServiceLocator.reset()
        YYActivityManager.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomePrivaZoPopupManager.forTestClear()
        HomePrivaZoPopupManager.mHomePrivaZoEntity = HomePrivaZoEntity(
            null, null, "Ann", null, null, 20, 1, 7L, 10L, 11L, 1, 0L, 3L, null
        )
        val pop = MainFragPopManagerImp()
        pop.setUp()

        pop.tryToShowDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CenterHomePrivaZoDialog && dialog.isShowing)
        assertTrue(pop.isTodayShowed())

        pop.tryToShowDialog(activity) // already shown today: no second dialog
        assertSame(dialog, ShadowDialog.getLatestDialog())

        pop.hideDialog()
        assertFalse(dialog.isShowing)
    }
}
