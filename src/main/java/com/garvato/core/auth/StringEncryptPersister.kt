/*
 * Acts as an ORMLite String persister that stores String fields encrypted. javaToSqlArg encodes
 * values through ContentCipher and wraps them with AccountCipher's markers. sqlArgToJava unwraps
 * and decodes only values that carry mPrefix and mSuffix. Non-string values, unwrapped values and
 * empty encode or decode results all fall back to StringType's handling, so plain columns still
 * read. Encodings are memoised in a companion map shared by every instance.
 */
package com.garvato.core.auth

import android.text.TextUtils
import androidx.annotation.Keep
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import com.yy.mobile.ui.utils.ContentCipher
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import java.util.concurrent.ConcurrentHashMap

@DontProguardClass
class StringEncryptPersister protected constructor() : StringType(SqlType.STRING, arrayOf<Class<*>>(String::class.java)) {
    /**
     * Returns "" when ContentCipher yields nothing, which javaToSqlArg treats as a signal to fall
     * back. Only non-empty results are cached.
     */
    private fun encryptColumn(plainText: String): String {
        val codeStr = mCache[plainText]
        return if (codeStr.isNullOrEmpty()) {
            var str = ContentCipher.encodeContent(plainText)
            Logger.debug(TAG, "encryptContent:$str")
            if (str.isEmpty()) {
                ""
            } else {
                str = AccountCipher.wrapWithMarkers(str)
                mCache[plainText] = str
                str
            }
        } else {
            codeStr
        }
    }

    override fun javaToSqlArg(fieldType: FieldType, javaObject: Any): Any {
        if (javaObject is String) {
            val strVal: String = encryptColumn(javaObject)
            if (!TextUtils.isEmpty(strVal)) {
                return strVal
            }
        }
        return super.javaToSqlArg(fieldType, javaObject)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any {
        if (sqlArg is String) {
            // Detection uses the companion's own copies of the markers, while wrapping and
            // unwrapping go through AccountCipher. These copies must stay equal to AccountCipher's
            // PREFIX and SUFFIX.
            if (sqlArg.startsWith(mPrefix) && sqlArg.endsWith(mSuffix)) {
                val str: String = ContentCipher.decodeContent(AccountCipher.unwrapMarkers(sqlArg))
                Logger.debug(TAG, "encryptDbColumn: $sqlArg")
                // An empty decode falls through to StringType, which handles the stored string
                // itself.
                if (!TextUtils.isEmpty(str)) {
                    return str
                }
            }
        }
        return super.sqlArgToJava(fieldType, sqlArg, columnPos)
    }

    @Keep
    companion object {
        private const val TAG = "StringEncryptPersister"

        @JvmStatic
        val singleton: StringEncryptPersister = StringEncryptPersister()
        /**
         * Keyed by plaintext. Entries are never removed here.
         */
        private val mCache = ConcurrentHashMap<String, String>()

        private const val mPrefix = "C5DF6AA$"

        private const val mSuffix = "#AA6FD5C"
    }
}
