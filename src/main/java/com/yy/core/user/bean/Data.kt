package com.yy.core.user.bean

import androidx.annotation.Keep

/**
 *  @Description: 修改性别数据对象
 */

@Keep
data class Data(
    var genderChanged: Boolean?
)
