/*
 * Prepares incoming broadcast messages for display. checkBroadcast decides whether a message may
 * show for the current app version, room and host. parseMsgAndBussBean turns NewMsgContents into a
 * content bean and, for banners, a business bean whose type picks one of the process helpers. The
 * helpers find {uid:n} and {uid:an} placeholders and look each uid up in NewMsgUsers under the
 * host name resolved for the current host id. They write names, avatars and spans back onto the
 * beans in place; nothing is kept between calls.
 */
package com.garvato.core.newmessage

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.util.AppContextProvider
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.AppVersionUtils
import com.yy.mobile.util.ConvertUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.utils.TextUtil
import com.yy.peiwan.util.EmojiReader
import com.garvato.core.newmessage.bean.CommonSvgaBroadInfo
import com.garvato.core.newmessage.bean.ExtraInfo
import com.garvato.core.newmessage.bean.InnerPlatform
import com.garvato.core.newmessage.bean.NewMsgBannerCommonInfo
import com.garvato.core.newmessage.bean.NewMsgBannerInfo
import com.garvato.core.newmessage.bean.NewMsgBannerProbabilityInfo
import com.garvato.core.newmessage.bean.NewMsgBannerSuperNobleInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgUsers
import com.garvato.core.newmessage.bean.SvgaEffectData
import com.garvato.core.newmessage.bean.TaskData
import channel.ChannelInfoApi
import hostinfo.HostIdProvider
import hostinfo.HostNameProvider
import locator.ServiceLocator
import user.UserInfoService
import app.avatar.AvatarMarker
import java.util.regex.Matcher
import java.util.regex.Pattern

object CommonMessageUtils {
    const val TAG = "CommonMessageUtils"
    /**
     * Name length limit passed to EmojiReader.getLimitName whenever the banner's nameCountLimit is
     * null.
     */
    private const val DEFAULT_NAME_LIMIT = 5
    private fun processCommonBar(
            bussBean: NewMsgBannerCommonInfo,
            users: NewMsgUsers?,
            hostName: String?,
            msgContentBean: NewMsgBannerInfo
    ) {
        Logger.debug(TAG, "processCommonBar() called")
        if (!TextUtils.isEmpty(bussBean.msg)) {
            // 将 {uid:n} / {uid:an} 占位符替换为用户昵称，an 额外带头像标记
            val useridRegexs = arrayOf("\\{[0-9]+:n\\}", "\\{[0-9]+:an\\}")
            // All {uid:n} placeholders are handled before any {uid:an}, so avatars, boldChars and
            // highlighteds follow that order rather than the order in the text.
            for (useridRegex in useridRegexs) {
                val uidPattern = Pattern.compile(useridRegex)
                var uidMatcher = uidPattern.matcher(bussBean.msg)
                while (uidMatcher.find()) {
                    val uidMatcherStr = uidMatcher.group()
                    val uidNumberMacher: Matcher =
                            Pattern.compile("[0-9]+").matcher(uidMatcherStr)
                    // Always true in practice, since the outer regex only matches a run of digits
                    // between the brace and the colon.
                    if (uidNumberMacher.find()) {
                        val uidString = uidNumberMacher.group()
                        val nick = users?.users?.get(uidString)?.get(hostName)?.nick
                        val showText: String? = EmojiReader.getLimitName(
                                nick,
                                msgContentBean.nameCountLimit ?:  DEFAULT_NAME_LIMIT
                        )

                        val avatarUrl = users?.users?.get(uidString)?.get(hostName)?.avatar
                        // The avatar is appended for every matched uid that has one, even when the
                        // nick is empty and the placeholder is left in the text.
                        avatarUrl?.let {
                            if (bussBean.avatars == null) {
                                bussBean.avatars = arrayListOf()
                            }
                            // List plus element builds a new list and assigns it back, so the
                            // field always holds a fresh list after each match.
                            bussBean.avatars = bussBean.avatars.orEmpty() + it
                        }

                        if (bussBean.nickNeedBold == true && !TextUtil.isEmpty(
                                        showText
                                )
                        ) {
                            if (bussBean.boldChars == null) {
                                bussBean.boldChars = arrayListOf()
                            }
                            bussBean.boldChars = bussBean.boldChars.orEmpty() + showText!!
                        }

                        if (bussBean.nameHighlighted == 1 && !TextUtil.isEmpty(showText)) {
                            if (bussBean.highlighteds == null) {
                                bussBean.highlighteds = arrayListOf()
                            }
                            bussBean.highlighteds = bussBean.highlighteds.orEmpty() + showText!!
                        }

                        if (!TextUtil.isEmpty(showText)) {
                            // Only the second pattern contains "an", so this branch runs for
                            // {uid:an} matches.
                            if (useridRegex.contains("an")) {
                                // replaceRange takes an inclusive range while end() is exclusive,
                                // hence end() - 1. Example: "{42:an} joined" with showText "Amy"
                                // becomes "{hand_avatar}Amy joined".
                                bussBean.msg =
                                        bussBean.msg?.replaceRange(uidMatcher.start()..uidMatcher.end() - 1, "{hand_avatar}" + showText)
                                                ?.toString()
                            } else {
                                bussBean.msg =
                                        bussBean.msg?.replaceRange(uidMatcher.start()..uidMatcher.end() - 1, showText!!)
                                                ?.toString()
                            }
                            // The old matcher is bound to the previous string, whose offsets are
                            // now shifted, so scanning restarts on the new text. The replaced
                            // placeholder no longer matches. When showText is empty, no reset
                            // happens and find() moves past the placeholder, leaving it in msg.
                            uidMatcher = uidPattern.matcher(bussBean.msg ?: "")
                        }
                    }
                }
            }
        }
    }

    private fun processSuperGoldBar(
            bussBean: NewMsgBannerSuperNobleInfo,
            users: NewMsgUsers?,
            hostName: String?,
            msgContentBean: NewMsgBannerInfo
    ) {
        Logger.debug(TAG, "processSuperGoldBar() called")
        val uid = bussBean.uid
        // Super noble banners carry a single uid; the map key is its string form, matching the
        // keys used by the placeholder paths.
        val nick = users?.users?.get(uid.toString())?.get(hostName)?.nick
        val showText: String? = EmojiReader.getLimitName(
            nick,
            msgContentBean.nameCountLimit ?: DEFAULT_NAME_LIMIT
        )
        bussBean.nick = showText
    }

    private fun processProbabilityBar(
            bussBean: NewMsgBannerProbabilityInfo,
            users: NewMsgUsers?,
            hostName: String?,
            msgContentBean: NewMsgBannerInfo
    ) {
        Logger.debug(TAG, "processProbabilityBar() called")
        if (!TextUtil.isEmpty(bussBean.msg)) {
            val useridRegex = "\\{[0-9]+:n\\}"
            val uidPattern = Pattern.compile(useridRegex)
            // The cast throws if Html.fromHtml does not return a SpannableStringBuilder. Keeping
            // the builder lets replacements preserve the HTML styling around each placeholder.
            bussBean.span = Html.fromHtml(bussBean.msg) as SpannableStringBuilder
            var uidMatcher = uidPattern.matcher(bussBean.span)
            while (uidMatcher.find()) {
                val uidMatcherStr = uidMatcher.group()
                val uidNumberMacher = Pattern.compile("[0-9]+").matcher(uidMatcherStr)
                // Only {uid:n} is handled here, and no avatars are collected for probability
                // banners.
                uidNumberMacher.find().takeIf { uidp -> uidp }?.let {
                    val uidString = uidNumberMacher.group()
                    val nick = users?.users?.get(uidString)?.get(hostName)?.nick
                    val showText = EmojiReader.getLimitName(
                            nick,
                            msgContentBean.nameCountLimit ?: DEFAULT_NAME_LIMIT
                    )
                    // SpannableStringBuilder.replace edits the builder in place and returns it.
                    // Because the text length changes, the matcher is rebuilt on the next line and
                    // the scan restarts.
                    bussBean.span = bussBean.span.replace(uidMatcher.start(), uidMatcher.end(), showText)
                    uidMatcher = uidPattern.matcher(bussBean.span)
                }
            }
        }
    }

    private fun processCommonSvgaBar(
            bussBean: CommonSvgaBroadInfo,
            users: NewMsgUsers?,
            hostName: String?
    ) {
        Logger.debug(TAG, "processCommonSvgaBar() called ")
        // Each layer is a map of ExtraInfo values. Every entry gets its own span, and both
        // patterns run on it one after the other.
        bussBean.contentLayers?.forEach {
            it.entries.forEach { it ->
                val extraInfo = it.value
                // The label refers to the inner forEach, so an empty text skips only this entry,
                // not the rest of the layer.
                if (extraInfo.text.isEmpty()) return@forEach
                extraInfo.span = Html.fromHtml(extraInfo.text) as SpannableStringBuilder
                val useridRegexs = arrayOf("\\{[0-9]+:n\\}", "\\{[0-9]+:an\\}")
                useridRegexs.forEach { patternItem ->
                    runMatcher(patternItem, extraInfo, users, hostName, bussBean)
                }
            }
        }
    }

    private fun runMatcher(patternItem: String, extraInfo: ExtraInfo, users: NewMsgUsers?, hostName: String?, bussBean: CommonSvgaBroadInfo) {
        val pattern = Pattern.compile(patternItem)
        var matcher = pattern.matcher(extraInfo.span)
        while (matcher.find()) {
            val uidMatcherStr = matcher.group()
            val uidNumberMacher = Pattern.compile("[0-9]+").matcher(uidMatcherStr)
            // also is inline, so the return on the next line leaves runMatcher entirely. When the
            // users map is null or empty, every placeholder for this pattern stays unreplaced and
            // no avatars are collected.
            uidNumberMacher.find().takeIf { it }?.also {
                if (users?.users == null || users.users?.isEmpty() == true) return
                val uidString = uidNumberMacher.group()
                val nickName = getMatcherNickName(users, uidString, hostName)
                // Unlike processCommonBar, an avatar is added for every match, using a default URL
                // when the user has none. The avatars list therefore gains one entry per
                // placeholder, in processing order.
                collectedMatcherAvatar(users, uidString, hostName, bussBean)
                replaceMatcherNick(patternItem, extraInfo, matcher, nickName)
                // The span was edited in place with different lengths, so matching restarts from
                // the beginning on the new text.
                matcher = pattern.matcher(extraInfo.span)
            }
        }
    }

    private fun replaceMatcherNick(patternItem: String, extraInfo: ExtraInfo, matcher: Matcher, nickName: String) {
        // Truncation here goes through ExtraInfo's own getLimitName rather than a banner-level
        // nameCountLimit.
        val showText = extraInfo.getLimitName(nickName)
        if (patternItem.contains("an")) {
            extraInfo.span = extraInfo.span.replace(matcher.start(), matcher.end(), "{hand_avatar}" + showText)
        } else {
            extraInfo.span = extraInfo.span.replace(matcher.start(), matcher.end(), showText)
        }
    }

    /**
     * 对于uid没有昵称的则从[UserInfoService]的缓存中获取，获取不到时使用默认昵称
     */
    private fun getMatcherNickName(users: NewMsgUsers?, uidString: String, hostName: String?): String {
        // Fallback order is the nick in the message's users map, then the cached user info's
        // nickName, then the platform_default_nick string. The last is also used when
        // UserInfoService is unavailable.
        var nick = users?.users?.get(uidString)?.get(hostName)?.nick
        if (TextUtil.isEmpty(nick)) {
            val uid = ConvertUtils.toLong(uidString)
            DartsApi.getDartsNullable(UserInfoService::class.java)?.getCacheUserInfo(uid)?.also {
                nick = it.nickName ?: AppContextProvider.getInstance().context.getString(R.string.platform_default_nick)
            } ?: run {
                nick = AppContextProvider.getInstance().context.getString(R.string.platform_default_nick)
            }
        }
        // After the fallbacks nick is normally non-null; the empty default only guards the
        // declared nullable type.
        return nick ?: ""
    }

    private fun collectedMatcherAvatar(
            users: NewMsgUsers?,
            uidString: String,
            hostName: String?,
            bussBean: CommonSvgaBroadInfo
    ) {
        if (bussBean.avatars == null) {
            bussBean.avatars = arrayListOf()
        }
        val url = users?.users?.get(uidString)?.get(hostName)?.avatar ?: "https://static.example/default_avatar.png"
        bussBean.avatars = bussBean.avatars.orEmpty() + url
    }

    /**
     * Returns which bit of a message's source mask belongs to this host. Host name "yaya" gives 3
     * and "yy" gives 2. Otherwise host ids "2", "3" and "5" give 1 and every other id gives 0.
     */
    private fun getLeftOffset(): Int {
        if (HostNameProvider.getHostName() == "yaya") {
            return 3
        }
        if (HostNameProvider.getHostName() == "yy") {
            return 2
        }
        val hostId = HostIdProvider.getHostId()
        val offset = if (hostId == "2" || hostId == "3" || hostId == "5") 1 else 0
        Logger.debug(TAG, "getLeftOffset() called return : $offset")
        return offset
    }

    private fun isInHostShow(source: Int?): Boolean {
        val leftOffset = getLeftOffset()
        // Tests the single bit at leftOffset. Example: source 5 (binary 101) with offset 2 checks
        // mask 4 and passes; with offset 1 it checks mask 2 and fails. A null source never passes.
        val result = (source != null && (source and (1 shl leftOffset)) == (1 shl leftOffset))
        Logger.debug(TAG, "isInHostShow() called with: source = $source , return :$result")
        return result
    }

    private fun isLantaRenBussShow(buss: Int?): Boolean {
        val isLantaRen = (ServiceLocator.getService(ChannelInfoApi::class.java))?.isLantaRen() == true
                || (ServiceLocator.getService(ChannelInfoApi::class.java))?.isZensaTra() == true
                || (ServiceLocator.getService(ChannelInfoApi::class.java))?.isKtvRoom() == true
                || (ServiceLocator.getService(ChannelInfoApi::class.java))?.isMiniGameRoom() == true
        val result = (isLantaRen && buss != null && (buss and 1) == 1)
        Logger.debug(TAG, "isLantaRenBussShow() called with: buss = $buss , return :$result")
        return result
    }

    private fun isOtherRoomBussShow(buss: Int?): Boolean {
        val result = (buss != null && (buss and 4) == 4)
        Logger.debug(TAG, "isOtherRoomBussShow() called with: buss = $buss , return :$result")
        return result
    }

    /**
     * 在mimi宝宝房才返回 true
     */
    private fun isMimiBabyRoomBussShow(buss: Int?): Boolean {
        val isMiMiBabyRoom = ServiceLocator.getService(ChannelInfoApi::class.java)?.isBabyRoom() == true
        val result = isMiMiBabyRoom && buss != null && (buss and 8) == 8
        Logger.debug(TAG, "isMimiRoomBussShow() called with: buss = $buss , return :$result")
        return result
    }

    private fun isLoveRoomBussShow(buss: Int?): Boolean {
        val isLoveRoom = (ServiceLocator.getService(ChannelInfoApi::class.java))?.isLoveRoom() == true
        val result = (isLoveRoom && buss != null && ((buss and 2) == 2))
        Logger.debug(TAG, "isLoveRoomBussShow() called with: buss = $buss , return :$result")
        return result
    }

    private fun isAllService(sid: Long?): Boolean {
        val result = sid != null && sid == 0L
        Logger.debug(TAG, "isAllService() called with: sid = $sid , return : $result")
        return result
    }

    private fun isVersionIgnore(content: NewMsgContents): Boolean {
        var result = false
        // ignoreVersions is keyed by host name. The value is re-serialised with toString and
        // parsed as InnerPlatform to read its android list.
        val ignoreContent = content.ignoreVersions?.get(HostNameProvider.getHostName())
        if (ignoreContent != null) {
            val currentAppVersion = AppVersionUtils.getVersionInfo(AppContextProvider.getInstance().context).getVersionName()
            JsonParser.fromJson(ignoreContent.toString(), InnerPlatform::class.java)?.android?.forEach {
                Logger.debug(TAG,"isVersionIgnore() forEach called : $it")
                // Entries take the form "a~b" (inclusive range), "~b" (up to b) or "a~" (from a),
                // or a single version that must match exactly. compareVersion results of 1 and -1
                // are treated as newer and older. Example: with current "7.3.0", entry
                // "7.0.0~7.5.0" ignores it.
                if (it.indexOf("~") >=0){
                    val items = it.split("~")
                    if (!TextUtils.isEmpty(items[0]) && !TextUtils.isEmpty(items[1])){
                        if ((VersionCompareUtil.compareVersion(currentAppVersion,items[0]) == 0 || VersionCompareUtil.compareVersion(currentAppVersion,items[0]) == 1)
                                && (VersionCompareUtil.compareVersion(currentAppVersion,items[1]) == 0 || VersionCompareUtil.compareVersion(currentAppVersion,items[1]) == -1)) result = true
                    } else if (TextUtils.isEmpty(items[0])){
                        if (VersionCompareUtil.compareVersion(currentAppVersion,items[1]) == 0 || VersionCompareUtil.compareVersion(currentAppVersion,items[1]) == -1) result = true
                    } else {
                        // "a~" with an empty upper bound ignores every version from a upwards.
                        if (VersionCompareUtil.compareVersion(currentAppVersion,items[0]) == 0 || VersionCompareUtil.compareVersion(currentAppVersion,items[0]) == 1) result = true
                    }
                }else{
                    // The loop never breaks: any matching entry sets result to true, and later
                    // entries cannot clear it.
                    if (VersionCompareUtil.compareVersion(currentAppVersion,it) == 0) result = true
                }
            }
        }
        Logger.debug(TAG,"isVersionIgnore() called , return :$result")
        return result
    }

    fun checkBroadcast(content: NewMsgContents, isInRoom: Boolean): Boolean {
        // A version-ignored message is rejected before any room or host check.
        if (isVersionIgnore(content)) return false
        var result = true
        when (content.type) {
            // Types 2 and 8 are room-scoped. A sid of 0 reaches every room. Otherwise the top sid
            // must equal the current one, and ssid must be 0 or equal the current sub sid.
            // Example: sid 100, ssid 0 passes anywhere in top channel 100. If ChannelInfoApi is
            // missing, only sid 0 passes.
            2, 8 -> {

                val currentTopSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.getCurrentTopSid()
                val currentSubSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.getCurrentSubSid()

                result = (content.sid == 0L)
                        || (currentTopSid != null && content.sid == currentTopSid && (content.ssid == 0L || (currentSubSid != null && content.ssid == currentSubSid)))
                Logger.debug(TAG, "content.sid=${content.sid},content.ssid=${content.ssid}")
                if (!result) {
                    Logger.debug(TAG, "checkBroadcast() room filter blocked, current sid=$currentTopSid ssid=$currentSubSid, content=$content")
                    return result
                }
            }
        }
        //for all
        val source = content.source
        // A source of 0 skips the host bit check and keeps the room result. Any other value
        // replaces the result with isInHostShow, which at this point can only narrow a passing
        // result.
        if (source != 0) {
            result = isInHostShow(source)
        }
        return result
    }

    fun parseMsgAndBussBean(contents: NewMsgContents, users: NewMsgUsers?): Pair<AvatarMarker?, TaskData?> {
        var bussBeanObj: TaskData? = null
        // users.hosts maps the current host id to the host name that serves as the second key when
        // looking up users[uid][hostName].
        val hostName = users?.hosts?.get(HostIdProvider.getHostId())
        val msgContentObj = contents.parseMsgContentBean()

        // Beans are filled in place, so the returned pair already carries the replaced names and
        // collected avatars.
        when (msgContentObj) {
            is NewMsgBannerInfo -> {
                bussBeanObj = msgContentObj.parseBussBean()
                when (bussBeanObj) {
                    is NewMsgBannerSuperNobleInfo -> processSuperGoldBar(bussBeanObj, users, hostName, msgContentObj)
                    is NewMsgBannerProbabilityInfo -> processProbabilityBar(bussBeanObj, users, hostName, msgContentObj)
                    is NewMsgBannerCommonInfo -> processCommonBar(bussBeanObj, users, hostName, msgContentObj)
                    is CommonSvgaBroadInfo -> processCommonSvgaBar(bussBeanObj, users, hostName)
                }
            }
            is SvgaEffectData -> {
                // On this path no business bean is parsed, so the second element of the pair stays
                // null and only the content object's own layers are filled.
                processCommonSvgaBar(msgContentObj as CommonSvgaBroadInfo, users, hostName)
            }
        }
        return msgContentObj to bussBeanObj
    }
}
