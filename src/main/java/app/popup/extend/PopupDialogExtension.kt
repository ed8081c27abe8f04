/*
 * Registers through DartsRegister as the PopupDialogExtend implementation; its hook does nothing
 * with the popup window it receives.
 */
package app.popup.extend

import flavor.PopupDialogExtend

import android.view.Window

import com.yy.android.sniper.annotation.sneak.DartsRegister

/**
 * 公共的弹窗扩展逻辑
 */
@DartsRegister(dependent = PopupDialogExtend::class)
class PopupDialogExtension : PopupDialogExtend {
    override fun commonPopupDialogExtend(window: Window?) {

    }
}
