package com.yy.core.metab.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * The server's new user's red wallet info, answer of 6188/353.
 */
@Keep
class NewerRedWalletInfoBean : BaseEntity()
