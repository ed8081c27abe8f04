package com.yy.core.user.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

/**
 * 标识用户是否已将其性别从默认值更改
 */
@Keep
data class HasModifyGender(
    var data: Data?
) : BaseEntity()
