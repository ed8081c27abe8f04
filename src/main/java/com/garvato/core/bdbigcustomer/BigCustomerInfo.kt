/*
 * Carries nullable big-customer fields for one user, plus a level icon set after construction.
 */
package com.garvato.core.bdbigcustomer

data class BigCustomerInfo(
    var uid: Long?,
    var medalUrl: String?,
    var giftTabUrl: String?,
    var darkGiftTabUrl: String?,
    var level: Int?,
    val subLevel: Int?,
    val directUrl: String?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var levelIconInfo: UserLevelIconInfo? = null
}
