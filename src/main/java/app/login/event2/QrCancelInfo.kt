/*
 * Holds a mutable code and optional message, with ERROR_CODE_CANCEL as its named code constant.
 */
package app.login.event2

class QrCancelInfo {
    var code = 0
    var message: String? = null

    constructor(code: Int, message: String? = null) {
        this.code = code
        this.message = message
    }

    companion object {
        const val ERROR_CODE_CANCEL = 1000088
    }
}
