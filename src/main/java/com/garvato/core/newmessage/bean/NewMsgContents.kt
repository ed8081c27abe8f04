/*
 * Holds one incoming message envelope: routing fields such as tag name, business, source and type,
 * plus a raw JSON content payload kept private. Callers read the public fields and call
 * parseMsgContentBean, which uses type to choose a bean class and converts content into it through
 * JsonParser. The result comes back typed as AvatarMarker. The type codes live in the companion
 * object, and the envelope stores every value as passed, with no checks.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.yy.mobile.util.json.JsonParser

@Keep
class NewMsgContents(tagName: String?,
                     business: Int?,
                     source: Int?,
                     type: Int?,
                     ignoreVersions: JsonObject?,
                     sid: Long = 0,
                     ssid: Long = 0,
                     fromBusiness : Long?,
                     content: JsonElement?) {
    /**
     * These are the wire values of the type field. Every one of the ten codes has a branch in
     * parseMsgContentBean; any other value yields null there.
     */
    companion object {
        const val TYPE_ALERT = 1//弹窗
        const val TYPE_TOAST = 2//toast类型
        const val TYPE_BANNER = 3//横幅类型
        const val TYPE_WEB_DIALOG = 4//web弹窗
        const val TYPE_MP4_EFFECT = 5//mp4特效
        const val TYPE_SVGA_EFFECT = 6//svga特效
        const val TYPE_TOP_PUSH = 7//顶部置顶
        const val TYPE_CHAT_SCREEN = 8//公屏类型
        const val TYPE_NOTICE = 9//通知
        const val TYPE_PROTOCOL = 10//协议
    }

    val tagName: String? = tagName
    val business: Int? = business
    val source: Int? = source
    val type: Int? = type
    val ignoreVersions: JsonObject? = ignoreVersions
    /**
     * sid and ssid default to 0 when the caller leaves them out.
     */
    val sid = sid
    val ssid = ssid
    val fromBusiness:Long? = fromBusiness
    /**
     * The content is private, so it is reachable only through parseMsgContentBean and toString.
     */
    private val content: JsonElement? = content
    /**
     * Returns null when content is null. Otherwise it returns the bean for the type code, for
     * example type 6 turns content into SvgaEffectData. Nothing is cached, so each call parses
     * content again.
     */
    fun parseMsgContentBean(): AvatarMarker? {
        if (content == null) {
            return null
        }
        return when (type) {
            TYPE_ALERT -> {
                JsonParser.fromJson(content, NewMsgAlertInfo::class.java)
            }
            TYPE_TOAST -> {
                JsonParser.fromJson(content, NewMsgToastInfo::class.java)
            }
            TYPE_WEB_DIALOG -> {
                JsonParser.fromJson(content, NewMsgWebDialoglInfo::class.java)
            }
            TYPE_MP4_EFFECT -> {
                JsonParser.fromJson(content, NewMsgPelbeZaInfo::class.java)
            }
            TYPE_SVGA_EFFECT -> {
                JsonParser.fromJson(content, SvgaEffectData::class.java)
            }
            TYPE_TOP_PUSH -> {
                JsonParser.fromJson(content, NewMsgTopPushInfo::class.java)
            }
            TYPE_CHAT_SCREEN ->{
                JsonParser.fromJson(content, NewMsgChatScreenInfo::class.java)
            }
            TYPE_NOTICE ->{
                JsonParser.fromJson(content,NewMsgNoticelInfo::class.java)
            }
            TYPE_BANNER ->{
                JsonParser.fromJson(content,NewMsgBannerInfo::class.java)
            }
            TYPE_PROTOCOL -> {
                JsonParser.fromJson(content, NewMsgProtocolInfo::class.java)
            }
            else -> {
                // A null type or any code outside 1 to 10 lands here.
                null
            }
        }
    }


    /**
     * The raw content payload is included, so logging this prints the whole message body.
     */
    override fun toString(): String {
        return "NewMsgContents(tagName=$tagName, business=$business, source=$source, type=$type, ignoreVersions=$ignoreVersions, sid=$sid, ssid=$ssid, fromBusiness=$fromBusiness, content=$content)"
    }


}
