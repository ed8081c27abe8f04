/*
 * Holds one order comment: text, chosen words, overall and per-aspect scores, source, creation
 * time and review status, each possibly null.
 */
package com.yy.core.entity

import androidx.annotation.Keep

@Keep
data class GodOrderCommentInfo(
    val id: Long?,
    //评论来源：0:未知来源，1:审核页面，2:个人主页评论
    val source: Int?,
    val words: List<String>?,
    val content: String?,
    val score: Int?,
    //练度评级（技能）
    val skillScore: Int?,
    //服务评分（服务）
    val servingScore: Int?,
    //声音检测评分（心情）
    val voiceScore: Int?,
    val createTime: Long?,
    // 审核状态   0：审核失败，1：审核成功； 2: 待审核 3: 机审核
    val status: Int?,
)
