/*
 * An EntError that can also carry an optional entProtocol value, null by default.
 */
package com.garvato.core.ent

import base.EntTypeRange

class MaxRetryReachError(
    detailMessage: String?,
    throwable: Throwable?,
    val entProtocol: EntTypeRange? = null
) : EntError(detailMessage, throwable)
