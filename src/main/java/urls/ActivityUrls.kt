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

    /** Level limits of a module, its key from FunApi.levelLimitKey appended. */
    @JvmField
    val LEVEL_LIMIT_URL_PREFIX = HOME_PAGE + "config/levelLimit/"

    /** Base of the H5 pages (privacy, declarations, ...). */
    @JvmField
    val H5_BASE_URL = HOME_PAGE + "h5"

    /** Base of the other H5 pages (family square, shared personal info list). */
    @JvmField
    val H5_ALT_BASE_URL = HOME_PAGE + "h5alt"

    @JvmField
    val URL_USER_INFO_EXPORT = "$H5_BASE_URL/userInfoExport.html"

    /** The activity bar's data. */
    @JvmField
    val URL_MOBILE_ACTIVITY = HOME_PAGE + "activity/mobile/list"

    /** The noble configuration. */
    @JvmField
    val CONFIG_INFO_URL = HOME_PAGE + "web/api/noble/config"

    /** A user's noble info in a noble channel. */
    @JvmField
    val ECOLOGY_NOBLE_URL = HOME_PAGE + "web/api/noble/info"

    /** The pendants configured for a banner key. */
    @JvmField
    val HOME_PENDENT_CONFIG = HOME_PAGE + "pendent/config"
}
