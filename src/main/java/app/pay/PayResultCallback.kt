/*
 * Two-method callback that reports only whether a payment succeeded or failed.
 */
package app.pay

interface PayResultCallback {
    fun onPaySuccess()
    fun onPayFail()
}
