/*
 * Encrypts and decrypts account field strings in two formats. encrypt and decrypt use StringUtils2
 * with a key from CipherKeys.provider and tag the result by appending ENCODE_MARKER. encryptCached
 * and decodePassword use ContentCipher and wrap the result between PREFIX and SUFFIX, and
 * encryptCached remembers each result per plaintext. isReservedUid stands apart and only checks a
 * uid against fixed ranges. Null or empty input gives "" in every method except the two marker
 * helpers.
 */
package com.garvato.core.auth

import android.text.TextUtils
import com.yy.abtest.utils.StringUtils2
import com.yy.mobile.encrypt.CipherKeys
import com.yy.mobile.stringfog.annotation.YYDTCProtect
import com.yy.mobile.ui.utils.ContentCipher
import com.yy.mobile.util.log.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * 账号字段加解密工具
 */
@YYDTCProtect
object AccountCipher {
    const val TAG = "AccountUtil"

    const val ENCODE_MARKER: String = "56EFTG78TTWK"

    private const val PREFIX = "C5DF6AA$"
    private const val SUFFIX = "#AA6FD5C"

    private val cache = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun isReservedUid(uid: Long): Boolean {
        // Anything above 4200000000 is reserved, so 4200000001 returns true. Where a comment gives
        // a round upper figure, its range stops one below it, so 2127000000 is not reserved.
        if (uid > 4200000000L) return true
        // 2074428900-2114428900
        if (uid in 2074428900..2114428899) return true
        // 2117428900～2118428899
        if (uid in 2117428900..2118428899) return true
        // 2118429900～2122429899
        if (uid in 2118429900..2122429899) return true
        // 2122449900～2126499899
        if (uid in 2122449900..2126499899) return true
        // 2126500000-2127000000
        if (uid in 2126500000..2126999999) return true
        // 2140000000-2142000000
        if (uid in 2140000000..2141999999) return true
        // 2148000000-2158000000
        if (uid in 2148000000..2157999999) return true
        // 2168000000-2171000000
        if (uid in 2168000000..2170999999) return true
        return false
    }

    /**
     * The appended marker is what lets decrypt tell encrypted values from plain ones. Exceptions
     * are logged and turned into "".
     */
    fun encrypt(raw: String?): String {
        if (TextUtils.isEmpty(raw)) return ""
        return try {
            StringUtils2.encrypt(raw!!, CipherKeys.provider.get()) + ENCODE_MARKER
        } catch (e: Exception) {
            Logger.error(TAG, "encode err:", e)
            ""
        }
    }

    /**
     * A value without the marker is returned unchanged, so plain stored text passes straight
     * through.
     */
    fun decrypt(raw: String?): String {
        if (TextUtils.isEmpty(raw)) return ""
        val raw2 = raw!!
        var raw3 = raw2
        if (raw2.contains(ENCODE_MARKER)) {
            try {
                // replace strips every occurrence of the marker, not only the trailing one.
                raw3 = StringUtils2.decrypt(raw2.replace(ENCODE_MARKER, ""), CipherKeys.provider.get())
            } catch (e: Exception) {
                Logger.error(TAG, "decode err:", e)
                raw3 = ""
            }
        }
        return raw3
    }

    /**
     * Results are cached per plaintext in a separate map from StringEncryptPersister's cache. An
     * empty encoding is not cached, so it is tried again on the next call.
     */
    fun encryptCached(plainText: String?): String {
        if (TextUtils.isEmpty(plainText)) return ""
        val cached = cache[plainText]
        if (!cached.isNullOrEmpty()) return cached
        val encrypted = ContentCipher.encodeContent(plainText!!)
        Logger.debug(TAG, "encryptContent:$encrypted")
        if (encrypted.isEmpty()) return ""
        val wrapped = wrapWithMarkers(encrypted)
        cache[plainText] = wrapped
        return wrapped
    }

    fun decodePassword(encryptTxt: String?): String {
        if (TextUtils.isEmpty(encryptTxt)) return ""
        val raw = encryptTxt!!
        // Both markers must be present. Otherwise the input comes back as is.
        if (raw.startsWith(PREFIX) && raw.endsWith(SUFFIX)) {
            val p = unwrapMarkers(raw)
            val plainText = ContentCipher.decodeContent(p)
            Logger.debug(TAG, "decodePassword: $p")
            return plainText
        }
        return raw
    }

    fun wrapWithMarkers(encryptContent: String): String = "$PREFIX$encryptContent$SUFFIX"

    /**
     * This removes the first PREFIX and every SUFFIX, so PREFIX + "abc" + SUFFIX gives "abc".
     */
    fun unwrapMarkers(encryptContent: String): String = encryptContent.replaceFirst(PREFIX, "").replace(SUFFIX, "")
}
