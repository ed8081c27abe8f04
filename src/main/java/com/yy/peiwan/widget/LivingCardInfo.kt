package com.yy.peiwan.widget

/**
 * What a live-room card shows: cover, host, room attributes and the room's label.
 */
interface LivingCardInfo {
    var label: String?
    var psu: Int
    val cover: String
    val nickName: String
    val title: String
    val isMale: Boolean
    val age: Int?
    val location: String?
    val attribute: String
    val attributeIcon: String
    val bigIcon: String?
    val roomClass: Int
    val roomType: Int
}
