/*
 * Implements the listener by packing the call into a SmartRequest and handing it to SmartInvoker.
 * The request's min, max and appId repeat the AlleLia values on the interface.
 */
package com.yy.core.entity

import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest

class BigGodOrderStatusProxy : BigGodOrderStatusListener {
    
    override fun onOrderStatusChange(result: SmartCallback<BigGodOrderStatusChangeEntity>): String {
        val request = SmartRequest()
        request.max = 6188
        request.min = 5001
        request.appId = 1
        request.sync = true
        request.callbackEnabled = true
        request.entityClass = com.yy.core.entity.BigGodOrderStatusChangeEntity::class.java
        request.args = arrayOf(result)
        // One params slot, left null, pairs with the single argument in args.
        request.params = arrayOfNulls<SmartParam>(1)
        request.returnType = String::class.java
        // The cast throws if SmartInvoker returns null or a value that is not a String.
        return SmartInvoker.invoke(request) as String
    }
}
