/*
 * Data class pairing a mutable verifyType with an Int error code.
 */
package app.channel.data

data class VerifyErrorEventArgs(var verifyType: Int, var errCode: Int)
