/*
 * Exposes one call that supplies a StringUtils2.PbPlatformInfo to callers.
 */
package app.activity

import com.yy.mobile.nano.StringUtils2

interface PlatformInfoProvider {
    fun getPbPlatformInfo(): StringUtils2.PbPlatformInfo
}
