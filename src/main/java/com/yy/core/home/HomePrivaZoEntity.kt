package com.yy.core.home

import androidx.annotation.Keep

@Keep
data class HomePrivaZoEntity(
    /** 标签  */
    var label: String?,
    /** 简介  */
    var intro: String?,
    /** 用户昵称 */
    var nick: String?,
    /** 星座 */
    var constellation: String?,
    /** 头像 */
    var avatar: String?,
    /** 年龄 */
    var age: Int?,
    /** 性别  */
    var gender: Int?,
    /** 用户 Uid */
    var uid: Long?,
    /** 房间 ID  */
    var sid: Long?,
    /** 子房间 ID  */
    var ssid: Long?,
    /** 模板 ID  */
    var templateId: Int?,
    /** 曝光次数  */
    var exposureTimes: Long?,
    /** 游戏 id */
    var gameId: Long? = 0,
    /** 入房间的方式  */
    var enterType: Int?,
    /** 地区 */
    var location: String? = null
) {
    /** templateId 与 enterType 不输出 */
    override fun toString(): String {
        // This replaces the generated data class toString, so any newly added field appears here
        // only if listed by hand.
        return "HomePrivaZoEntity(label=$label, intro=$intro, nick=$nick, constellation=$constellation, " +
                "avatar=$avatar, age=$age, gender=$gender, uid=$uid, sid=$sid, ssid=$ssid, " +
                "exposureTimes=$exposureTimes, gameId=$gameId)"
    }
}
