/*
 * Keeps a popup allowance level (0–4, initially 0) in a BehaviorSubject. Callers can set and
 * observe the level, and it decides per PopupTarget whether a popup may show.
 */
package app.popup

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.garvato.core.AbstractBaseCore
import com.garvato.core.popupmanager.PopupManager
import com.garvato.core.popupmanager.PopupTarget

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@DartsRegister(dependent = PopupManager::class)
class PopupLevelManager : PopupManager, AbstractBaseCore() {

    private val levelSubject = BehaviorSubject.create<Int>().apply { onNext(0) }

    /**
     * Target level 0 always passes. Current level 4 blocks every other target. Otherwise the
     * target needs a level of at least the current one; for example, current 2 admits 2 and 3 but
     * rejects 1.
     */
    override fun checkPopupPermission(target: PopupTarget): Boolean {
        val level = getPopupAllowanceLevel()

        val defined = target.definedPopupLevel
        return defined == 0
                || (level != 4 && defined >= level)
    }

    override fun getPopupAllowanceLevel(): Int {
        return levelSubject.value ?: 0
    }

    override fun popupAllowanceLevelChanged(): Observable<Int> {
        return levelSubject.hide()
    }

    override fun setPopupAllowanceLevel(level: Int) {
        //限制级别的区间为 0-4
        if (level !in 0..4) {
            throw IllegalArgumentException("Out of range of level: $level, it should be[0-4]")
        }
        levelSubject.onNext(level)
    }
}
