/*
 * Declares the home page's smart-protocol calls. Each method's annotation gives its own request
 * and response codes, all under appId 1 and max 6188, and each returns an Observable of the parsed
 * answer entity.
 */
package com.yy.core.home

import com.yy.core.home.bean.HomePopupListEntity
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import io.reactivex.Observable

/** Smart calls of the home page: new-user checks and the home popups. */
interface IHomePageApi {
    @SmartUri(appId = 1, max = 6188, req = 1251, rsp = 1252)
    fun queryIsNewUser(): Observable<HomeIsNewUserEntity>

    @SmartUri(appId = 1, max = 6188, req = 1269, rsp = 1270)
    fun queryIsNewUserNew(): Observable<HomeIsNewUserEntityNew>

    /**
     * Sends the device's imei, oaid and Android id as named parameters.
     */
    @SmartUri(appId = 1, max = 6188, req = 412, rsp = 413)
    fun queryHomePopupList(@SmartParam("imei") imei: String, @SmartParam("oaid") oaid: String,
                           @SmartParam("androidid") androidid: String): Observable<HomePopupListEntity>

    /**
     * Takes no device ids; the popup is identified by type, content and reportType.
     */
    @SmartUri(appId = 1, max = 6188, req = 2881, rsp = 2882)
    fun reportHomePopup(@SmartParam("type") type: Int, @SmartParam("content") content: String,
                        @SmartParam("reportType") reportType: Int): Observable<BaseEntity>

    @SmartUri(appId = 1, max = 6188, req = 428, rsp = 429)
    fun reportNewGiftPopup(): Observable<BaseEntity>
}
