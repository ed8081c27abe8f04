/*
 * Data for the next noble level: a required icon, id and name, plus optional open and hold scores.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

@Keep
data class NextNoble(
  val iconUrl: String,
  val nobleId: Int,
  val nobleName: String,
  val openScore: Float?,
  val holdScore: Float?
) {
  /**
   * Missing scores print as null because they are not quoted.
   */
  override fun toString(): String {
    return "NextNoble(iconUrl='$iconUrl', nobleId=$nobleId, nobleName='$nobleName', openScore=$openScore, holdScore=$holdScore)"
  }
}
