/*
 * Wraps an optional DraraTecInfoVo payload in a BaseEntity; data may be null.
 */
package com.yy.mobile.ui.draratec.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
data class DraraTecData(val data: DraraTecInfoVo?) : BaseEntity()
