package appid

/** The app id that the plug-ins run under: set at start from the host's AppInfo, read by the requests. */
object AppIdProvider {
    @Volatile
    private var id: String = ""

    @JvmStatic
    fun setAppId(appId: String) {
        id = appId
    }

    @JvmStatic
    fun getAppId(): String = id
}
