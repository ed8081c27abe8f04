package com.garvato.core.popupmanager

import io.reactivex.Observable

/**
 * Which popups may show: the current allowance level (0 to 4) and whether a target passes it.
 */
interface PopupManager {
    fun checkPopupPermission(target: PopupTarget): Boolean

    fun getPopupAllowanceLevel(): Int

    fun popupAllowanceLevelChanged(): Observable<Int>

    fun setPopupAllowanceLevel(level: Int)
}
