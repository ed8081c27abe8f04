/*
 * Supplies, through default methods, the web page addresses for the legal agreements, the privacy
 * and sharing lists, a square page and data export. Most methods join a page path to one of the
 * two base URLs in ActivityUrls. The violation policy page instead uses a fixed address, which
 * gains test parameters in some builds.
 */
package config.api

import urls.ActivityUrls
import com.garvato.core.EnvUriSetting
import com.yy.mobile.config.BasicConfig

interface UrlApi {
    /**
     * Returns the privacy-zw page, which is a different path from the one getPrivacyRulesUrl
     * returns.
     */
    fun getUserPrivacyUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/privacy-zw.html"
    }

    /**
     * 隐私政策
     */
    fun getPrivacyRulesUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/appEntrance-zw.html"
    }

    /**
     * 用户服务协议
     */
    fun getUserDeclareUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/declare-zw.html"
    }

    /**
     * 违规举报处理方式
     */
    fun getViolationManagerPolicyUrl(): String {
        var url =
            "https://activity.example/astro/10002031/behaviorViolation?device=h5"
        // Both conditions must hold. A debuggable build pointed at the production environment
        // still gets the plain URL.
        if (BasicConfig.getInstance().isDebuggable && EnvUriSetting.getUriSetting() != EnvUriSetting.Product) {
            url += "&ServerTest=1&astroVersionId=-1"
        }
        return url
    }

    /**
     * 直播服务协议
     */
    fun getLiveUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/serviceAgreementApplicabletoLianmaiScenario.html"
    }

    /**
     * 频道服务协议
     */
    fun getChatRoomOwnerPrivacyUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/qxsnorm-zw.html"
    }

    /**
     * 帐号授权服务协议
     */
    fun getAccountAuthUrl(): String {
        return ActivityUrls.H5_BASE_URL + "/accountAuthorization-zw.html"
    }


    /**
     * 广场
     */
    fun getFamilySquareUrl(): String {
        return ActivityUrls.H5_ALT_BASE_URL + "/zw_family_v2/index.html"
    }

    /**
     * Returns the export address from ActivityUrls as it is, with no base URL joined.
     */
    fun getUserInfoExportUrl(): String {
        return ActivityUrls.URL_USER_INFO_EXPORT
    }


    /**
     * 个人信息清单
     */
    fun getUrlPersonalInfoList(): String {
        return ActivityUrls.H5_BASE_URL + "/piclist-zw.html"
    }

    /**
     * 共享个人信息清单
     */
    fun getSettingInfoSharedListPageUrl(): String {
        return ActivityUrls.H5_ALT_BASE_URL + "/ge_app_privacy/share-android.html"
    }
}
