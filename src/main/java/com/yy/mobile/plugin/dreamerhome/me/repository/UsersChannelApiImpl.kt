/*
 * Hand-built SmartRequest for the UsersChannelApi call, using the same routing numbers as the
 * interface annotation, a secure flag and a 15-second timeout.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest

import io.reactivex.Observable

class UsersChannelApiImpl : UsersChannelApi{
    override fun getUsersChannelAt(uidList: List<Long>): Observable<UsersInChannelResp> {
        val request = SmartRequest();
        request.appId = 1;
        request.max = 6188;
        request.req = 380;
        request.rsp = 381;
        request.isSecure = true;
        request.timeout = 15000;
        request.priority = 0;
        // Parameter index 0, named uids, pairs with args[0], so the list is sent under that name.
        val params = arrayOf<SmartParam>(SmartParam(0, "uids"));
        val args = arrayOfNulls<Any>(1);
        args[0] = uidList;
        request.arguments = args;
        request.params = params;
        request.responseClass = UsersInChannelResp::class.java;
        return SmartInvoker.invoke(request) as Observable<UsersInChannelResp>
    }
}
