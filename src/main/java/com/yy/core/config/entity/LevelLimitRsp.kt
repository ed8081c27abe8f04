package com.yy.core.config.entity

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

/**
 * 后台配置等级限制 JSON
 */
@Keep
data class LevelLimitRsp(var data: LevelLimit) : BaseEntity()
