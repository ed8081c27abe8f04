/*
 * Abstract base that overrides all six PayListener methods with the same no-op or false result the
 * interface already gives. Subclasses can extend it instead of implementing the interface.
 */
package app.pay

import android.content.DialogInterface

abstract class PayListenerAdapter : PayListener {
    override fun onPayStatus(status: Int, msg: String) {
    }

    override fun onSuccess(amount: Long?, payChannel: String?) {
    }

    override fun onFail(code: Int, failReason: String?) {
    }

    override fun onPayStart() {
    }

    override fun onPayDialogDismiss() {
    }

    override fun interceptDialogDismiss(dialog: DialogInterface): Boolean {
        return false
    }
}
