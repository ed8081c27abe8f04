package flavor

import android.view.Window

/**
 * This flavour's touch on the window of a common popup dialog.
 */
interface PopupDialogExtend {
    fun commonPopupDialogExtend(window: Window?)
}
