package app.flavor2

import appinfo.AppInfo
import com.yy.mobile.http.BaseNetDataUtil
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * 多马甲昵称工具
 * 【extendInfo 中的 nickExt 有值时按其内容解析昵称】
 */
object MultiFlavorNickFactory {
    const val TAG = "MultiFlavorNickFactory"

    const val NICK_EXT_KEY = "nickExt"

    const val NICK_TPL_KEY = "nickTpl"

    /**
     * 模板中昵称占位符的前缀，占位符形如 {tpl_nick_uid}
     */
    const val TPL_NICK_PREFIX = "tpl_nick_"

    /**
     * 默认昵称
     */
    const val DEFAULT_NICK = "手机YY新人"

    const val NICK_MAX_LENGTH = 120

    const val ENABLED_FLAG = "1"


    /**
     * Per-uid nickname cache that resolveUidNick fills and reads, keyed by uid, shared across
     * threads; an entry can be an empty string when the uid or host had no nick in the parsed
     * config.
     */
    private val uidNickCache = ConcurrentHashMap<Long, String>()
    /**
     * Host chosen for the current app faction; only a non-empty value counts as cached, so if the
     * lookup yields "" it is retried on every call.
     */
    private var cachedHost: String = ""

    /**
     * 取当前应用对应的 host，首次取到后缓存
     */
    private fun resolveHost(hosts: Map<Int, String>): String {
        if (cachedHost.isNotEmpty()) return cachedHost
        // The hosts map is keyed by the faction value from AppInfo; a faction with no entry gives
        // "".
        val h = hosts[CoreManagerBase.getService(AppInfo::class.java).appFaction] ?: ""
        cachedHost = h
        return h
    }


    /**
     * nickExt 有值时按其解析昵称，否则返回原昵称
     *
     * @param map   含 nickExt 的扩展信息
     * @param nick  原昵称
     * @param uid   用户UID（可选）
     */
    fun applyNickExt(map: Map<String, String>, nick: String, uid: Long = 0): String {
        // A missing or empty nickExt returns the given nick unchanged, with no lookup at all.
        val nickExt = map[NICK_EXT_KEY] ?: ""
        return if (nickExt.isNotEmpty()) {
            // A uid of 0 means no specific user, so the first user's nick for the current host is
            // taken; any other uid goes through the per-uid cache path, with nickExt as the JSON.
            if (uid == 0L) {
                getFirstHostNick(nick, nickExt)
            } else {
                resolveUidNick(uid, nick, nickExt)
            }
        } else {
            nick
        }
    }

    fun resolveNickFromMap(map: Map<String, String>, nickKey: String, uidKey: String): String {
        val rawNick = map[nickKey] ?: ""
        val uid = try {
            // A uid value that is not a number is logged and treated as 0, which sends
            // applyNickExt down the first-user branch.
            map[uidKey]?.toLong() ?: 0L
        } catch (e: NumberFormatException) {
            Logger.e(TAG, "get uid error = ${e.message}")
            0L
        }
        return applyNickExt(map, rawNick, uid)
    }

    /**
     * 获取nick
     */
    fun getNickFromExtInfo(extInfo: Map<String, String>, uid: Long = 0L): String {
        // A non-empty map without nickExt still returns DEFAULT_NICK here, not an empty string.
        var nick = DEFAULT_NICK //默认昵称
        if (extInfo.isNotEmpty()) {// 非空判断
            if (extInfo.get(NICK_EXT_KEY).isNullOrEmpty()) {
                return nick
            }
            val config =
                BaseNetDataUtil.getGson().fromJson(extInfo[NICK_EXT_KEY]!!, UserConfigData::class.java)
            // For uid > 0, a user or host missing from the config yields "" rather than
            // DEFAULT_NICK; for example, uid 5 absent from users returns "". A negative uid takes
            // the first-user branch.
            if (uid > 0L) { // 设置了uid 取uid的昵称
                val uidUserHosts = config.users.get(uid)
                nick = uidUserHosts?.get(resolveHost(config.hosts))?.nick ?: ""
            } else { // 返回第一对应host的nick
                // firstOrNull() gives null when users is empty, which keeps DEFAULT_NICK.
                val firstEntry = config.users.values.firstOrNull()
                val nickName = firstEntry?.get(resolveHost(config.hosts))?.nick
                if (nickName != null) {
                    nick = nickName
                }
            }
        }
        return nick
    }

    /**
     * Same lookup as getNickFromExtInfo, but it takes the raw nickExt JSON instead of the map.
     */
    fun getNickFromJson(nickExt: String, uid: Long = 0L): String {
        if (nickExt.isEmpty()) {
            return DEFAULT_NICK
        }
        val config =
            BaseNetDataUtil.getGson().fromJson(nickExt, UserConfigData::class.java)
        var nick = DEFAULT_NICK //默认昵称
        if (uid > 0L) { // 设置了uid 取uid的昵称
            val uidUserHosts = config.users.get(uid)
            nick = uidUserHosts?.get(resolveHost(config.hosts))?.nick ?: ""
        } else { // 返回第一对应host的nick
            val firstEntry = config.users.values.firstOrNull()
            val nickName = firstEntry?.get(resolveHost(config.hosts))?.nick
            if (nickName != null) {
                nick = nickName
            }
        }
        return nick
    }

    fun replaceNickPlaceholder(
        uid: Long,
        template: String,
        originText: String,
        extendInfo: String = ""
    ): String {
        if (CoreManagerBase.getService(FlavorNickProvider::class.java).isDefaultStrategy()) {
            return originText
        }
        // For uid 42 the placeholder is "{tpl_nick_42}".
        val matchStr = "{$TPL_NICK_PREFIX${uid}}"
        if (template.indexOf(matchStr) < 0) {
            Logger.e(TAG, "getNickTemplateSentence failed, cause template couldnt find symbol")
            return originText
        }
        // With an empty extendInfo this returns the cached nick for the uid, or DEFAULT_NICK if
        // there is none.
        val nick = resolveUidNick(uid = uid, originNick = "", extendInfo = extendInfo)
        // When called in a loop, originText is the partly filled result, so later uids keep
        // earlier replacements; if it no longer holds the placeholder, the untouched template is
        // used instead.
        val source = if (originText.indexOf(matchStr) >= 0) originText else template
        // Only the first occurrence is replaced. A uid that appears twice in the template is
        // listed twice by extractUids, so each occurrence gets its own call.
        return source.replaceFirst(matchStr, nick)
    }


    /**
     * 替换所有占位
     */
    fun replaceAllNickPlaceholders(originText: String, template: String, extendInfo: String = ""): String {
        if (CoreManagerBase.getService(FlavorNickProvider::class.java).isDefaultStrategy()) {
            return originText
        }

        // 1. 找出 template 中所有 tpl_nick_ 占位符的 uid
        val uids = extractUids(template)
        // 2. 找到占位符时以 template 为主，否则以 originText 为主
        var result: String = if (uids.isNotEmpty()) template else originText
        // 只处理 template 里找到的
        for (uid in uids) {
            // For example, template "{tpl_nick_1} gives {tpl_nick_2}" yields uids [1, 2]; the
            // first pass fills 1 in the template, and the second fills 2 in that result.
            result = replaceNickPlaceholder(uid, template, result, extendInfo)
        }
        return result
    }

    /**
     * 用 extendInfo 中的 nickExt 解析昵称，填入 nickTpl 的占位符生成昵称句子
     * @param uid
     * @param extendInfo
     * @return 缺少 nickExt、nickTpl 或占位符时返回空串
     */
    fun buildNickSentenceFromMap(uid: Long, extendInfo: Map<String, String>): String {
        val nickExt = extendInfo.get(NICK_EXT_KEY)
        val nicktpl = extendInfo.get(NICK_TPL_KEY)
        if (!nickExt.isNullOrEmpty() && !nicktpl.isNullOrEmpty()) {
            val matchStr = "{$TPL_NICK_PREFIX${uid}}"
            if (nicktpl.indexOf(matchStr) < 0) {
                Logger.e(TAG, "getNickTemplateSentence failed, cause template couldnt find symbol")
                return ""
            }

            // Unlike replaceNickPlaceholder, replace fills every occurrence of the placeholder at
            // once.
            return nicktpl.replace(matchStr, getNickFromJson(nickExt, uid))
        } else {
            return ""
        }
    }

    /**
     * 用 nickExt 解析昵称，填入 nickTpl 的占位符生成昵称句子
     * @param uid
     * @param nickExt
     * @param nickTpl
     * @return 缺少 nickExt、nickTpl 或占位符时返回空串
     */
    fun buildNickSentence(uid: Long, nickExt: String, nickTpl: String): String {
        // Blank inputs and a template without the uid's placeholder both give "", so callers
        // cannot tell them apart from the return value.
        if (nickExt.isNullOrEmpty() || nickTpl.isNullOrEmpty()) {
            return ""
        }
        val matchStr = "{$TPL_NICK_PREFIX${uid}}"
        if (nickTpl.indexOf(matchStr) < 0) {
            Logger.e(TAG, "getNickTemplateSentence failed, cause template couldnt find symbol")
            return ""
        }

        return nickTpl.replace(matchStr, getNickFromJson(nickExt, uid))
    }


    private fun extractUids(template: String): List<Long> {
        val list = mutableListOf<Long>()
        // Captures the text between each pair of braces that contains no closing brace.
        val matcher = Pattern.compile("\\{([^}]*)\\}").matcher(template)
        while (matcher.find()) {
            val content = matcher.group(1)
            // substringAfter returns the whole string when the prefix is absent, so a numeric
            // group such as "{123}" also yields 123. replaceNickPlaceholder then finds no
            // "{tpl_nick_123}" and leaves the text unchanged.
            content.substringAfter(TPL_NICK_PREFIX).toLongOrNull()?.let { list.add(it) }
        }
        return list
    }

    /**
     * 按 uid 解析昵称并缓存
     */
    fun resolveUidNick(uid: Long, originNick: String, extendInfo: String = ""): String {
        // Under the default strategy the caller's nick is kept and neither the config nor the
        // cache is consulted.
        if (CoreManagerBase.getService(FlavorNickProvider::class.java).isDefaultStrategy()) {
            return originNick
        }
        // Without JSON, only earlier results are available; an empty cached entry is returned as
        // "", not as DEFAULT_NICK.
        if (extendInfo.isEmpty()) {
            return uidNickCache[uid] ?: DEFAULT_NICK
        }
        val config = BaseNetDataUtil.getGson().fromJson(extendInfo, UserConfigData::class.java)
        if (uidNickCache.contains(uid)) {
            val cached = uidNickCache[uid]
            val newData = config.users[uid]
            val newNick = newData?.get(resolveHost(config.hosts))?.nick
            if (cached == newNick) return uidNickCache[uid] ?: DEFAULT_NICK
        }
        // Every parse overwrites the cache entry, including with "" when the uid or host is
        // missing, which later empty-extendInfo calls will return.
        val nickname = config.users[uid]?.get(resolveHost(config.hosts))?.nick ?: ""
        uidNickCache[uid] = nickname
        return nickname
    }

    /**
     * 取第一个用户在当前 host 下的昵称
     */
    fun getFirstHostNick(originNick: String, extendInfo: String = ""): String {
        if (CoreManagerBase.getService(FlavorNickProvider::class.java).isDefaultStrategy()) {
            return originNick
        }
        // Unlike resolveUidNick, this method has no cache, so an empty extendInfo always gives
        // DEFAULT_NICK.
        if (extendInfo.isEmpty()) return DEFAULT_NICK
        val config = BaseNetDataUtil.getGson().fromJson(extendInfo, UserConfigData::class.java)
        // "First" means the first value in the iteration order of the parsed users map.
        val firstEntry = config.users.values.firstOrNull()
        return firstEntry?.get(resolveHost(config.hosts))?.nick ?: DEFAULT_NICK
    }


    fun getFirstHostNickFromMap(originNick: String, extendInfo: Map<String, String>): String {
        if (CoreManagerBase.getService(FlavorNickProvider::class.java).isDefaultStrategy()) {
            return originNick
        }
        // A missing key, or a value that parses to nothing, gives DEFAULT_NICK.
        val rawExt = extendInfo[NICK_EXT_KEY] ?: return DEFAULT_NICK
        val config = BaseNetDataUtil.getGson().fromJson(rawExt, UserConfigData::class.java) ?: return DEFAULT_NICK
        val firstEntry = config.users.values.firstOrNull()
        return firstEntry?.get(resolveHost(config.hosts))?.nick ?: DEFAULT_NICK
    }
}
