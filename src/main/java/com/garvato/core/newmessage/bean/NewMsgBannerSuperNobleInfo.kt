/*
 * Holds the super noble banner payload, which NewMsgBannerInfo.parseBussBean builds from content
 * when type is 1. It carries the user's avatar, nick, uid and noble grade and name, the channel
 * sid, ssid and asid, a url and an optional ZhuiWanShowInfo. Only nick is var; all other fields
 * are fixed at construction. Every getter passes the tag "Inject_NewMsgBannerSuperNobleInfo" and
 * its name to LogInjectManager.info first, and the nick setter also passes its new value.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 *  type == 1的超级贵族横幅
 */

@Keep
class NewMsgBannerSuperNobleInfo(
    avatarUrl: String?,
    cmpareNick: String?,
    ecologyNobleGrade: Int?,
    ecologyNobleName: String?,
    nick: String?,
    sid: Long?,
    ssid: Long?,
    uid: Long?,
    url: String?,
    zhuiWanShowInfo: ZhuiWanShowInfo?,
    asid:Int? = 0
) : TaskData {
    // 头像url
    val avatarUrl: String? = avatarUrl
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getAvatarUrl"))
            return field
        }

    // 超级贵族导流区间 用户昵称
    val cmpareNick: String? = cmpareNick
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getCmpareNick"))
            return field
        }

    // 超级贵族导流区间  用户领取的贵族等级
    val ecologyNobleGrade: Int? = ecologyNobleGrade
        get() {
            // The grade is stored on its own; this class does not map it to ecologyNobleName.
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getEcologyNobleGrade"))
            return field
        }

    // 贵族名称
    val ecologyNobleName: String? = ecologyNobleName
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getEcologyNobleName"))
            return field
        }

    // 用户昵称
    var nick: String? = nick
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getNick"))
            return field
        }
        set(value) {
            // The new nick goes to LogInjectManager.info before it replaces the old one.
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("setNick", value))
            field = value
        }

    // 频道sid
    val sid: Long? = sid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getSid"))
            return field
        }

    // 频道ssid
    val ssid: Long? = ssid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getSsid"))
            return field
        }

    // 用户uid
    val uid: Long? = uid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getUid"))
            return field
        }

    // url
    val url: String? = url
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getUrl"))
            return field
        }

    //追万送礼特效，banner展示信息
    val zhuiWanShowInfo: ZhuiWanShowInfo? = zhuiWanShowInfo
        get() {
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getZhuiWanShowInfo"))
            return field
        }

    //频道asid，缺省为0
    val asid: Int? = asid
        get() {
            // The default 0 applies only when a Kotlin caller omits asid. Because the type is
            // Int?, an explicit null is stored and returned as null.
            LogInjectManager.info("Inject_NewMsgBannerSuperNobleInfo", arrayOf<Any?>("getAsid"))
            return field
        }
}
