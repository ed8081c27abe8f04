/*
 * Holds the wave colour response body: a list of Data entries, empty by default.
 */
package com.yy.peiwan.widget

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
class WaveViewColorBaseEntity : BaseEntity() {

    var data: List<Data> = mutableListOf()

    override fun toString(): String {
        return "WaveViewColorBaseEntity(data=$data)"
    }


}
