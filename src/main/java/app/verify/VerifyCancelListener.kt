/*
 * Callback interface whose single method receives an integer verify type on cancel.
 */
package app.verify

/**
 * VerifyCancelListener
 */
interface VerifyCancelListener {

    fun onVerifyCancel(verifyType: Int)
}
