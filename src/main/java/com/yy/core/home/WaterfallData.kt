/*
 * Carries one waterfall item's ids, names, logo, link, label and OwEntity, with equality and
 * hashing based on only five of its ids.
 */
package com.yy.core.home

import androidx.annotation.Keep
import com.yy.core.home.bean.OwEntity

@Keep
data class WaterfallData(var asid: Int = 0, var chType: Int = 0, var gameId: Long = 0, var gameName: String? = "",
                         var location: Int = 0, var logo: String? = "", var name: String? = "", var ow: OwEntity? = null, var psu: Long = 0,
                         var subSid: Long = 0, var topSid: Long = 0, var templateId: Int?, var link: String? = "", var label: String? = ""
) {
    /**
     * Two items are equal when asid, chType, gameId, subSid and topSid all match; name, logo,
     * location, psu, ow, templateId, link and label are ignored, so sets or distinct() treat
     * differently labelled copies as one item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != WaterfallData::class.java)
            return false
        (other as WaterfallData).also {
            if (asid != it.asid)
                return false
            if (chType != it.chType)
                return false
            if (gameId != it.gameId)
                return false
            if (subSid != it.subSid)
                return false
            if (topSid != it.topSid)
                return false
        }
        return true
    }

    /**
     * Combines the same five fields as equals, so equal items always get the same hash.
     */
    override fun hashCode(): Int {
        var result = asid
        result = 31 * result + chType
        result = 31 * result + gameId.hashCode()
        result = 31 * result + subSid.hashCode()
        result = 31 * result + topSid.hashCode()
        return result
    }

}
