/*
 * Holds a single nullable Boolean, team; null means no value.
 */
package com.yy.core.entity

import androidx.annotation.Keep

@Keep
data class GodRelationshipInfo(val team: Boolean?)
