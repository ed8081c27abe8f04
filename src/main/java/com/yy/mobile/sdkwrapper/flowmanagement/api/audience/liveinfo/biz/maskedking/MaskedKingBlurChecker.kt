/*
 * Declares a per-user check for whether a blur layer is shown.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.maskedking

/**
 * 是否显示口罩王模糊层的判断类
 */
interface MaskedKingBlurChecker {

    fun isBlurShown(uid: Long): Boolean
}
