/*
 * Holds string constants: one util name and three module names.
 */
package app.login.report

object LoginWellatoReport {
    const val UTIL_NAME = "LoginWellatoReportUtil"
    const val MODULE_CHATTING = "Chatting"
    const val MODULE_CHATTING_DELAY = "ChattingDelay"
    const val MODULE_CRYPTONYM_LOGIN = "CryptonymLogin"
}
