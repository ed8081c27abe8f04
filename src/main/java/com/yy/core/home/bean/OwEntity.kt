/*
 * Parcelable holder of uid, yyno, nick and avatar values, kept through code shrinking by @Keep,
 * with a toString that lists all four.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
class OwEntity():Parcelable {
    var uid :Long =0L
    var yyno:Long = 0
    var nick:String?=""
    var avatar: String?= ""
    override fun toString(): String {
        return "OwEntity(uid=$uid, yyno=$yyno, nick=$nick, avatar=$avatar)"
    }

}
