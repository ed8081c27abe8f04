package com.yy.core.metab.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * The server's whether the my-moment entry shows, answer of 6188/1138.
 */
@Keep
class MyMomentEntrySwitchBean : BaseEntity()
