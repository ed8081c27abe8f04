/*
 * Gson-mapped level limits for comments, IM and posts, each held as a String under its matching
 * JSON key.
 */
package com.yy.core.config.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LevelLimit(
    @SerializedName("comment_level_limit")
    var comment_level_limit: String,
    @SerializedName("im_level_limit")
    var im_level_limit: String,

    @SerializedName("post_level_limit")
    var post_level_limit: String
)
