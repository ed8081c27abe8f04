/*
 * Builds HTTPS URLs from a domain, a path and optional query pairs. It also holds fixed entry,
 * discipline and task URLs, whose domains come from the environment setting and from a
 * ReportServer created along with the object.
 */
package com.garvato.core

object Urls {
    private val uriSettingLazy = lazy { EnvUriSetting.getUriSetting() }

    val uriSetting: EnvUriSetting
        get() = uriSettingLazy.value

    private val reportServer = ReportServer()

    fun buildUrl(domain: String, path: String, param: Map<String, String>? = null): String {
        val builder = StringBuilder("https://")
        builder.append(domain)
        builder.append(path)
        if (param != null) {
            builder.append("?")
            var first = true
            param.forEach {
                if (!first) {
                    builder.append("&")
                }
                first = false
                builder.append(it.key).append("=").append(it.value)
            }
        }
        return builder.toString()
    }

    val gameEntryUrl: String = "https://${uriSetting.dataDomain}/gameEntry/list"

    val disciplineUrl: String = "https://${reportServer.pageDomain}/qatask/#/disciple"

    val taskUrl: String = "https://${reportServer.pageDomain}/qatask/#/task"
}
