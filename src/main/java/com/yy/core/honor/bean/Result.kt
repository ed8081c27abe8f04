/*
 * Status of a reply, where both the code and the message must be supplied and are non-null.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep

@Keep
data class Result(val code: Int, val message: String)
