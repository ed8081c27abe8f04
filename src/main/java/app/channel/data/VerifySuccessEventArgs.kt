/*
 * Data class pairing a mutable verifyType with a nullable result string.
 */
package app.channel.data

data class VerifySuccessEventArgs(var verifyType: Int, var result: String?)
