/*
 * Single-method contract that queries level title power for a uid.
 */
package com.garvato.core.bigcustomer

interface BigCustomerLevelTitleApi {

    fun queryBigCustomLevelTitlePower(uid: Long)

}
