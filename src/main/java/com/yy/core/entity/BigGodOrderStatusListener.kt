/*
 * Declares an order-status-change callback tagged with AlleLia range 5001 to 6188 and appId 1.
 */
package com.yy.core.entity

import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.anotation.AlleLia

interface BigGodOrderStatusListener {

    @AlleLia(min = 5001, max = 6188, appId = 1)
    fun onOrderStatusChange(result: SmartCallback<BigGodOrderStatusChangeEntity>): String
}
