package app.login.event2

/**
 *  @desc Response result information.
 */
class ResultInfo(var code: Int, var msg: String? = null) {
    /**
     * The constructor never applies DEFAULT_CODE; callers pass it explicitly.
     */
    companion object {
        const val DEFAULT_CODE = 1000086
    }
}
