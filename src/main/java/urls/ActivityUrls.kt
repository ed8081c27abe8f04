package urls

import com.yy.mobile.dreamer.baseapi.common.BaseApiProvider

/**
 * Addresses of the app's web APIs, on the server host that BaseApiProvider gives.
 */
object ActivityUrls {
    @JvmField
    val HOME_PAGE = "http://" + BaseApiProvider.getInstance().peiwanBS2Domain() + "/"

    @JvmField
    val CHECK_SENSITIVE_WORDS_URL = HOME_PAGE + "sensitive/check"

    /** Whether a module is switched on, asked by its moduleId. */
    @JvmField
    val MODULE_SWITCH_STAUTS = HOME_PAGE + "module/switch/status"
}
