/*
 * Holds a uid with update, level, mobile and pc page strings, two current/next exp pairs and
 * progressType as a BaseEntity, with equality and hashing over exactly these ten properties.
 */
package com.yy.core.sollaria.entity

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

/**
 * All ten vars must be passed; mutating one after using the object as a hash key changes its hash.
 */
@Keep
data class SollaRiaChangeSingle(
    var uid: Long,
    var update: Int,
    var level: Int,
    var mobilePage: String?,
    var pcPage: String?,
    var curExp: Long,
    var nextExp: Long,
    var curExp180: Long,
    var nextExp180: Long,
    var progressType: Int
) : BaseEntity() {

    /**
     * Skips super.equals, so only the listed fields decide equality; a null page string matches
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SollaRiaChangeSingle) return false
        if (uid != other.uid) return false
        if (update != other.update) return false
        if (level != other.level) return false
        if (mobilePage != other.mobilePage) return false
        if (pcPage != other.pcPage) return false
        if (curExp != other.curExp) return false
        if (nextExp != other.nextExp) return false
        if (curExp180 != other.curExp180) return false
        if (nextExp180 != other.nextExp180) return false
        if (progressType != other.progressType) return false

        return true
    }

    /**
     * Long fields hash as (v xor (v ushr 32)).toInt(), so curExp 4294967297 contributes 1 xor 1 =
     * 0, the same as curExp 0.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + update.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + (mobilePage?.hashCode() ?: 0)
        result = 31 * result + (pcPage?.hashCode() ?: 0)
        result = 31 * result + curExp.hashCode()
        result = 31 * result + nextExp.hashCode()
        result = 31 * result + curExp180.hashCode()
        result = 31 * result + nextExp180.hashCode()
        result = 31 * result + progressType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SollaRiaChangeSingle(uid=$uid, update=$update, level=$level, mobilePage=$mobilePage, pcPage=$pcPage, curExp=$curExp, nextExp=$nextExp, curExp180=$curExp180, nextExp180=$nextExp180, progressType=$progressType)"
    }


}
