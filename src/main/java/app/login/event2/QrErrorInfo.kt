/*
 * Holds a mutable code and optional message, with ERROR_CODE_DETAIL as its named code constant.
 */
package app.login.event2

class QrErrorInfo {
    var code = 0
    var message: String? = null

    constructor(code: Int, message: String? = null) {
        this.code = code
        this.message = message
    }

    companion object {
        const val ERROR_CODE_DETAIL = 1000087
    }
}
