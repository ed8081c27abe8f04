/*
 * Data class pairing a mutable verifyType with a nullable result string.
 */
package app.channel.data

data class VerifyStartEventArgs(var verifyType: Int, var result: String?)
