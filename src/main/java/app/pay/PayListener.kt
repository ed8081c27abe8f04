/*
 * Pay callback in which every method has an empty default, so implementers override only what they
 * need. interceptDialogDismiss returns false unless overridden.
 */
package app.pay

import android.content.DialogInterface

interface PayListener {
    fun onPayStatus(status: Int, msg: String) {}
    fun onSuccess(amount: Long?, payChannel: String?) {}
    fun onFail(code: Int, failReason: String?) {}

    // 充值按钮被点击
    fun onPayStart() {}

    // dialog 的dismiss，不论充值成功与否都会回调
    fun onPayDialogDismiss() {}

    fun interceptDialogDismiss(dialog: DialogInterface): Boolean = false
}
