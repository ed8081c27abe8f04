/*
 * Supplies an optional ImReceiveInfo, sets it from uid, avatar and nick, and reports a relation
 * level.
 */
package gift.panel

import im.info.ImReceiveInfo

interface ReceiveInfoProvider {

    fun getReceiveInfo(): ImReceiveInfo?
    fun setReceiveInfo(uid:Long, avatar:String, nick:String)

    fun getRelationLevel(): Int
}
