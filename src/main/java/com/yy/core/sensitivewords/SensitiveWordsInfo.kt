/*
 * Models a sensitive-word check response: the inherited result field plus an optional KeyWordRsp
 * whose hasKeyword flag says whether a keyword was found.
 */
package com.yy.core.sensitivewords

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
class SensitiveWordsInfo : BaseEntity() {
    var data: KeyWordRsp? = null

    override fun toString(): String {
        return "SensitiveWordsInfo(data=$data)"
    }

    companion object {
        /**
         * Builds a response with the inherited result set to 0 and data saying no keyword,
         * callable from Java on the class itself.
         */
        @JvmStatic
        fun createNoKeywordInfo() = SensitiveWordsInfo().also {
            it.result = 0
            it.data = KeyWordRsp().also { rsp ->
                rsp.hasKeyword = false
            }
        }
    }

    @Keep
    class KeyWordRsp {
        var hasKeyword = false

        override fun toString(): String {
            return "KeyWordRsp(hasKeyword=$hasKeyword)"
        }
    }
}
