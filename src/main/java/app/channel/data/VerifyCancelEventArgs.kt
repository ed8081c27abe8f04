/*
 * Data class carrying one mutable Int, verifyType, for cancel events.
 */
package app.channel.data

data class VerifyCancelEventArgs(var verifyType: Int)
