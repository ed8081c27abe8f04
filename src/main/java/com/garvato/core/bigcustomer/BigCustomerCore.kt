package com.garvato.core.bigcustomer

interface BigCustomerCore {

    fun queryBigCustomerStatus(uid: Long)

    /**
     * Nullable, so callers must handle a missing status.
     */
    fun getBigCustomerStatus(): BigCustomerStatus?

    fun reportBigCustomerOnlineStatus(uid: Long, uuid: String)

    fun getBigCustomerKfUid(): Long

    fun reqBigCustomerWithKf()

    /**
     * 个人中心红点
     */
    fun setPersonalCenterReddot(isShow: Boolean)

}
