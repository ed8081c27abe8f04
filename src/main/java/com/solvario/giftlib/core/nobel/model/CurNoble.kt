/*
 * Data for the current noble level: icon, id and name are required, while scores, progress text,
 * expiry and countdown may be null.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

@Keep
data class CurNoble(
  val iconUrl: String,
  val nobleId: Int,
  val nobleName: String,
  val openScore: Float?,
  val holdScore: Float?,
  val curOpen: String?,
  val curHold: String?,
  val expire: Long?,
  val countdown: Int?
) {
  /**
   * Null fields print as null, and only the three required strings are quoted.
   */
  override fun toString(): String {
    return "CurNoble(iconUrl='$iconUrl', nobleId=$nobleId, nobleName='$nobleName', openScore=$openScore, holdScore=$holdScore, curOpen=$curOpen, curHold=$curHold, expire=$expire, countdown=$countdown)"
  }
}
