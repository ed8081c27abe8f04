/*
 * Keep-annotated data class holding a single mutable Int, idType, and used as an event payload.
 */
package com.yy.core.event

import androidx.annotation.Keep

@Keep
data class ProfileTabReSelectEvent(var idType: Int)
