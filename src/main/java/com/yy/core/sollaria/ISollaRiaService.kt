/*
 * Declares three calls that each pass a typed result to a SmartCallback and return a String, with
 * appId and min/max bounds set per method through AlleLia.
 */
package com.yy.core.sollaria

import com.yy.core.sollaria.entity.SollaRiaChangeSingle
import com.yy.core.sollaria.entity.LorbeRelPub
import com.yy.core.sollaria.entity.HonorPub
import com.yy.core.yyp.smart.anotation.AlleLia
import com.yy.core.yyp.smart.SmartCallback

interface ISollaRiaService {

    /**
     * All three methods share appId 1 and max 0x1A20; only min differs.
     */
    @AlleLia(appId = 1, min = 0x0A98, max = 0x1A20)
    fun honorChangePub(result: SmartCallback<HonorPub>): String

    @AlleLia(appId = 1, min = 0x0B40, max = 0x1A20)
    fun sollaRiaChangeSingle(result: SmartCallback<SollaRiaChangeSingle>): String

    @AlleLia(appId = 1, min = 0x0B44, max = 0x1A20)
    fun sollaRiaChangePub(result: SmartCallback<LorbeRelPub>): String
}
