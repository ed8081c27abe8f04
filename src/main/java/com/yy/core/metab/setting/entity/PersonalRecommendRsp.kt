/*
 * Response entity wrapping one PersonalRecommend payload in data, built on BaseEntity.
 */
package com.yy.core.metab.setting.entity

import com.yy.core.room.protocol.BaseEntity

import java.io.Serializable

data class PersonalRecommendRsp(
        var data: PersonalRecommend
) : BaseEntity(), Serializable
