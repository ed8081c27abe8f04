/*
 * Stores whether the login privacy policy was accepted as one boolean in the default preferences,
 * so every LoginPrivacyType reads and writes the same flag.
 */
package app.login.privacy

import com.yy.mobile.ui.login.LoginPrivacyType
import com.yy.mobile.util.pref.PreferenceHelper

/**
 * 登录流程的隐私政策状态存储
 *
 * 使用 [PreferenceHelper] 来存取.
 */
object LoginPrivacyStore {

    /**
     * Reads as false until first written.
     */
    private const val stateKey = "login_privacy_common_state"

    /**
     * 与 [setPrivacyAccepted] 一致，登录隐私同意为全局状态，与 [type] 无关。
     */
    fun isPrivacyAccepted(type: LoginPrivacyType): Boolean {
        return PreferenceHelper.defaultPreferences().getBoolean(stateKey, false)
    }

    /**
     * 与 [type] 无关，写入同一全局键。
     */
    fun setPrivacyAccepted(type: LoginPrivacyType, value: Boolean) {
        PreferenceHelper.defaultPreferences().putBoolean(stateKey, value)
    }
}
