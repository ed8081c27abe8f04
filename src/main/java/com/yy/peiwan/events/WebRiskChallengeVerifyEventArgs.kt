/*
 * Immutable, kept-from-shrinking holder of nullable web risk-challenge verification results.
 */
package com.yy.peiwan.events

import androidx.annotation.Keep

@Keep
data class WebRiskChallengeVerifyEventArgs(
        val code: Int?,
        val source: Int?,
        val verifyCode: String?,
        val recordId: Long?,
        val verifyToken: String?,
)
