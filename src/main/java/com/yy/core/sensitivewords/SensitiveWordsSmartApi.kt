/*
 * Declares the sensitive-word check as an annotated smart-protocol call, with the same appId, max,
 * req and rsp values that SensitiveWordsSmartApiImpl sets by hand.
 */
package com.yy.core.sensitivewords

import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri

import io.reactivex.Observable

interface SensitiveWordsSmartApi {
    @SmartUri(appId = 1, max = 6188, req = 1054, rsp = 1055)
    fun containSensitiveWordFromZWServer(@SmartParam("content") content: String): Observable<SensitiveWordsInfo>
}
