/*
 * Checks the popup allowance gate. A popup passes when its level is at least the allowance, except
 * that at allowance 4 only level 0 passes. Every accepted change of allowance is emitted.
 */
package app.popup

import com.garvato.core.popupmanager.PopupManager
import com.garvato.core.popupmanager.PopupTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupLevelManagerTest {
    private fun target(level: Int) = object : PopupTarget {
        override val definedPopupLevel = level
    }

    @Test
    fun popupsPassTheAllowanceLevelAndLevelFourBlocksAllButLevelZero() {
        val popups: PopupManager = PopupLevelManager()
        // The test observer records the starting level 0 before any change.
        val levels = popups.popupAllowanceLevelChanged().test()

        popups.setPopupAllowanceLevel(2)
        assertTrue(popups.checkPopupPermission(target(3)))
        assertFalse(popups.checkPopupPermission(target(1)))
        popups.setPopupAllowanceLevel(4)
        assertFalse(popups.checkPopupPermission(target(4)))
        assertTrue(popups.checkPopupPermission(target(0)))
        // Level 5 is rejected with an exception and is not emitted, so the values stay 0, 2 and 4.
        assertEquals(true, runCatching { popups.setPopupAllowanceLevel(5) }.isFailure)
        levels.assertValues(0, 2, 4)
    }
}
