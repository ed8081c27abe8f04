/*
 * Top-level pay keys, modes and ids, plus one shared default PayConfig.
 */
package app.pay

const val PAY_APP_ID = 44
const val USE_CHANNEL = 10002
const val DEFAULT_CHANNEL = 4
const val DEFAULT_HOST_ID = "1"
/**
 * Built once, and getDefaultConfig returns this same instance, so changing its currencyType
 * affects every caller.
 */
private val DEFAULT_CONFIG = PayConfig(PAY_APP_ID, USE_CHANNEL)
fun getDefaultConfig(): PayConfig = DEFAULT_CONFIG

// 充值页面查询前缀
const val PAY_QUERY_PREFIX = "pay=="

const val CATEGORY_KEY = "category"
const val ORDER_ADDI_INFO_KEY = "orderAddiInfo"
const val PAY_ENTRY_KEY = "payEntry"
const val MODE_ONE = 1
const val MODE_FOUR = 4
const val STATUS_ELEVEN = 11
