package com.yy.core.config.entity

/**
 * The modules whose use the server limits by user level: comments, private messages and posts.
 */
enum class LimitType {
    CommentLevelLimit,
    ImLevelLimit,
    PostLevelLimit
}
