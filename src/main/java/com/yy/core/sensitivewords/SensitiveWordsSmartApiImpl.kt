/*
 * Builds a SmartRequest by hand for the sensitive-word check, using the same route values as the
 * SensitiveWordsSmartApi annotation, and passes it to SmartInvoker.
 */
package com.yy.core.sensitivewords

import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest

import io.reactivex.Observable

class SensitiveWordsSmartApiImpl : SensitiveWordsSmartApi {
    override fun containSensitiveWordFromZWServer(content: String): Observable<SensitiveWordsInfo> {
        val smartRequest = SmartRequest().apply {
            appId = 1
            max = 6188
            req = 1054
            rsp = 1055
            needAck = true
            timeout = 15000
            priority = 0
            args = arrayOf<Any>(content)
            // SmartParam index 0 names args[0] "content", so the two arrays must stay aligned.
            params = arrayOf(SmartParam(0, "content"))
            resultClass = SensitiveWordsInfo::class.java
        }
        // The cast to Observable<SensitiveWordsInfo> is not checked at runtime, so the invoker's
        // output has to match resultClass.
        return SmartInvoker.invoke(smartRequest) as Observable<SensitiveWordsInfo>
    }
}
