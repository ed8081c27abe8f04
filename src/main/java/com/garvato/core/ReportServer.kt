/*
 * Picks the report server address and page domain once, at construction. The production pair is
 * used only when the environment setting is Product, and the test pair otherwise.
 */
package com.garvato.core

class ReportServer {
    private val reportAddress: String
    val pageDomain: String

    init {
        val uriSetting = EnvUriSetting.getUriSetting()
        if (uriSetting == EnvUriSetting.Product) {
            reportAddress = "mobile.report.app.example:8098"
            pageDomain = "page.app.example"
        } else {
            reportAddress = "203.0.113.144:8098"
            pageDomain = "page-test.app.example"
        }
    }
}
