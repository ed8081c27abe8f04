package com.garvato.core.popupmanager

/**
 * A popup that asks PopupManager before it shows, with the level it is defined at.
 */
interface PopupTarget {
    val definedPopupLevel: Int
}
