/*
 * Pairs a nullable word id with a nullable name.
 */
package com.yy.core.entity

import androidx.annotation.Keep

@Keep
data class GodOrderWordInfo(val wordId:Long?,val name: String?) {
    override fun toString(): String {
        return "GodOrderCommentInfo(wordId=$wordId, name=$name, )"
    }
}
