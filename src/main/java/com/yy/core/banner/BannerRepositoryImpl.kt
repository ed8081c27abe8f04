/*
 * Builds banner-list requests for SmartInvoker and casts its result to an Observable of
 * BannerCommonListBean. Both overloads share the service, URIs, timeout, retry count and response
 * type, and differ only in their parameter descriptors and arguments.
 */
package com.yy.core.banner

import com.yy.core.banner.bean.BannerCommonListBean
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import io.reactivex.Observable

internal class BannerRepositoryImpl : BannerListApi {

    override fun getBannerList(bannerKey: String): Observable<BannerCommonListBean> {
        val request = SmartRequest().apply {
            type = 1
            serviceId = 6188
            requestUri = 433
            responseUri = 434
            needResponse = true
            timeout = 15_000
            retryCount = 0
            // The single descriptor goes with the single value in args.
            params = arrayOf(SmartParam(2, ""))
            args = arrayOf<Any?>(bannerKey)
            responseType = BannerCommonListBean::class.java
        }
        // The cast is unchecked, so a response of a type other than responseType only fails once a
        // subscriber uses it.
        @Suppress("UNCHECKED_CAST")
        return SmartInvoker.invoke(request) as Observable<BannerCommonListBean>
    }

    override fun getBannerList(bannerKey: String, topicId: Int): Observable<BannerCommonListBean> {
        val request = SmartRequest().apply {
            type = 1
            serviceId = 6188
            requestUri = 433
            responseUri = 434
            needResponse = true
            timeout = 15_000
            retryCount = 0
            // The two named descriptors are in the same order as args, so bannerKey comes before
            // topicId.
            params = arrayOf(SmartParam(0, "bannerKey"), SmartParam(0, "topicId"))
            args = arrayOf<Any?>(bannerKey, topicId)
            responseType = BannerCommonListBean::class.java
        }
        @Suppress("UNCHECKED_CAST")
        return SmartInvoker.invoke(request) as Observable<BannerCommonListBean>
    }
}
