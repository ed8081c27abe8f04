/*
 * Interface for querying and reporting big customer state, the Kf uid, and the personal center red
 * dot.
 */
package com.garvato.core.bigcustomer

interface BigCustomerCore {

    fun queryBigCustomerStatus(uid: Long)

    val bigCustomerStatus: BigCustomerStatus?

    fun reportBigCustomerOnlineStatus(uid: Long, uuid: String)

    val bigCustomerKfUid: Long

    fun reqBigCustomerWithKf()

    /**
     * 个人中心红点
     */
    fun setPersonalCenterReddot(isShow: Boolean)

}
