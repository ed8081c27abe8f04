/*
 * Mutable data holder for a user's uid, avatar string and nickname, all non-null.
 */
package im.info

data class ImReceiveInfo(var uid:Long,var avatar:String,var nick:String)
