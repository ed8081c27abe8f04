package app.login.event2

/**
 * @desc Error event information.
 */
class ErrorInfo(var code: Int, var msg: String? = null) {
    /**
     * The constructor does not default code to ERROR_CODE.
     */
    companion object {
        const val ERROR_CODE = -301
    }
}
