/*
 * Declares one request that looks up channel presence for a list of uids and returns the response
 * as an Observable.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri

import io.reactivex.Observable

interface UsersChannelApi {
    @SmartUri(appId = 1, max = 6188, req = 380, rsp = 381)
    fun getUsersChannelAt(@SmartParam("uids")uidList: List<Long>): Observable<UsersInChannelResp>
}
