/*
 * Data class with all-nullable mutable fields describing one uid's big customer status.
 */
package com.garvato.core.bigcustomer

data class BigCustomerStatus(var uid: Long?, var vipLevel: Int?, var isPersonalCenter: Boolean?, var isShowNew: Boolean?, var isShowRedSpot: Boolean?)
