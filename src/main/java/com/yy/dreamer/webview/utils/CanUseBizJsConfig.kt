/*
 * Decides whether a web page host may use business JS calls, based on the three BssValue-annotated
 * fields. isInConfig checks a host against the data set, and falls back to UseBizJsInterceptor's
 * default hosts when that set is null or empty. isInExternalConfig walks apiMap from host key to
 * ApiPermission to ModulePermission to method name. Both use hostMatches, which accepts the
 * configured domain itself or any subdomain of it.
 */
package com.yy.dreamer.webview.utils

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.LogUtil

@BssConfig(bssCode = "dreamer", name = "UseBizJsConfig")
@DontProguardClass
class CanUseBizJsConfig {
    @BssValue(key = "data", property = "web_url_config")
    var data: Set<String>? = mutableSetOf()

    @BssValue(key = "open", property = "web_url_config")
    var open: Boolean? = false

    @BssValue(key = "apiPermissions", property = "web_url_config")
    var apiMap: Map<String, ApiPermission>? = mutableMapOf()

    private val TAG = "UseBizJsInterceptor"

    /**
     * Returns true only when the matched host grants allowAll, or the module grants
     * allowAllMethod, or the module lists the method. Every other path returns false, including a
     * null host or an empty apiMap.
     */
    fun isInExternalConfig(host: String?, module: String?, method: String?): Boolean {
        if (host == null) return false
        val apiMap = this.apiMap
        if (apiMap.isNullOrEmpty()) return false

        LogUtil.info(TAG, "isInExternalConfig host: $host, module: $module, method: $method, apiMap: $apiMap")

        // Only the first matching key counts, in apiMap's iteration order: for host m.a.com, keys
        // a.com and m.a.com both match, so whichever comes first decides.
        val matchedEntry = apiMap.entries.firstOrNull { (key, _) ->
            hostMatches(host, key)
        }

        if (matchedEntry == null) {
            LogUtil.info(TAG, "isInExternalConfig return false: no matched hostKey in apiMap")
            return false
        }

        val (hostKey, permission) = matchedEntry
        LogUtil.info(TAG, "isInExternalConfig matched hostKey: $hostKey, permission: $permission")

        // 如果 allowAll 为 true，直接允许访问所有模块和方法
        if (permission.allowAll) {
            LogUtil.info(TAG, "isInExternalConfig return true: allowAll modules")
            return true
        }
        // Module and method are checked only after allowAll is false, so a null module still
        // passes under allowAll.
        if (module.isNullOrEmpty()) {
            LogUtil.info(TAG, "isInExternalConfig return false: module is null or empty")
            return false
        }
        val modulePermission = permission.modules[module]
        if (modulePermission == null) {
            LogUtil.info(TAG, "isInExternalConfig return false: module '$module' not in permission.modules")
            return false
        }
        if (modulePermission.allowAllMethod) {
            LogUtil.info(TAG, "isInExternalConfig return true: allowAllMethod for module '$module'")
            return true
        }
        if (method.isNullOrEmpty()) {
            LogUtil.info(TAG, "isInExternalConfig return false: method is null or empty")
            return false
        }
        if (modulePermission.allowedMethods.contains(method)) {
            LogUtil.info(TAG, "isInExternalConfig return true: method '$method' allowed in module '$module'")
            return true
        }
        LogUtil.info(TAG, "isInExternalConfig return false: method '$method' NOT allowed in module '$module'")
        return false
    }

    fun isInConfig(host: String?): Boolean {
        if (host == null) return false
        var data = this.data
        // Fall back to the built-in list when no configured data is present
        data = if (data.isNullOrEmpty()) UseBizJsInterceptor.getDefaultHosts().toSet() else data
        LogUtil.info(TAG, "isInConfig = $host, data=${data}")
        // The logged contains checks are only diagnostic; the decision comes from hostMatches.
        data?.forEach {
            LogUtil.info(
                TAG,
                "isInConfig find= $it, first=${it.contains(host)}, second=${
                    host.contains(
                        it
                    )
                }"
            )
            if (hostMatches(host, it)) {
                LogUtil.info(TAG, "isInConfig return true")
                return true
            }
        }
        LogUtil.info(TAG, "isInConfig return false")
        return false
    }

    private fun hostMatches(host: String, key: String): Boolean {
        val domain = key.trim()
            .substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringBefore(':')
            .trimStart('*', '.')
            .trimEnd('.')
        val target = host.trim().trimEnd('.')
        // The comparison ignores case and needs a dot before the domain, so m.a.com matches a.com
        // but xa.com does not. An empty domain, such as one from key *, matches nothing.
        if (domain.isEmpty() || target.isEmpty()) return false
        return target.equals(domain, ignoreCase = true) ||
            target.endsWith(".$domain", ignoreCase = true)
    }

    /**
     * A null open value counts as off.
     */
    fun isOpen() = open ?: false

    override fun toString(): String {
        return "CanUseBizJsConfig(data=$data, open=$open, apiMap=$apiMap)"
    }
}
