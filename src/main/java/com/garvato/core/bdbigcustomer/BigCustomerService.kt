/*
 * Declares big-customer operations: a synchronous nullable status getter, a uid query returning
 * nothing, and three lookups returning RxJava Flowable streams.
 */
package com.garvato.core.bdbigcustomer

import io.reactivex.Flowable

interface BigCustomerService {
    fun getBigCustomerStatus(): BigCustomerInfo?

    fun queryBigCustomerStatus(uid: Long)

    fun queryForbiddenInfo(uid: Long): Flowable<BigConsumerForbiddenInfo>

    fun queryUserBigCustomerStatus(uid: Long): Flowable<BigCustomerInfo>

    fun reportForbiddenResult(uid: Long, success: Boolean): Flowable<ReportResult>

}
