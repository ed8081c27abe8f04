/*
 * Declares two overloads of the banner-list request that share the same SmartUri route. One sends
 * a prebuilt JSON string, the other sends bannerKey and topicId as separate parameters, and both
 * return an Observable of the list.
 */
package com.yy.core.banner

import com.yy.core.banner.bean.BannerCommonListBean
import com.yy.core.yyp.smart.anotation.SmartJson
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import io.reactivex.Observable

interface BannerListApi {

    @SmartUri(appId = 1, max = 6188, req = 433, rsp = 434)
    fun getBannerList(@SmartJson bannerKey: String): Observable<BannerCommonListBean>

    @SmartUri(appId = 1, max = 6188, req = 433, rsp = 434)
    fun getBannerList(@SmartParam("bannerKey") bannerKey: String,
                      @SmartParam("topicId")topicId: Int): Observable<BannerCommonListBean>

}
