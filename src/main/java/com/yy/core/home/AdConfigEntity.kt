/*
 * Mutable @Keep data record with nullable text fields; id and location default to 0.
 */
package com.yy.core.home

import androidx.annotation.Keep

@Keep
data class AdConfigEntity(

    var functionLink: String?,

    var functionName: String?,

    var functionPic: String?,

    var id: Int = 0,

    var location: Int = 0

)
