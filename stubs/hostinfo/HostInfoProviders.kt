// Stand-in for the host program (outside code) that loads the plug-in and hands it its own
// facts: here the host is the app itself, so each answer is read from the app's package.
package hostinfo

import com.yy.common.util.AppContextProvider

private fun packageName(): String = AppContextProvider.getInstance().getAppContext()?.packageName ?: ""

private fun versionName(): String {
    val context = AppContextProvider.getInstance().getAppContext() ?: return ""
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}

/** The app id the host hands in at start; the package name until it does. */
object AppIdProvider {
    @Volatile
    private var appId: String? = null

    @JvmStatic
    fun setAppId(id: String) {
        appId = id
    }

    @JvmStatic
    fun getAppId(): String = appId ?: packageName()
}

object HostIdProvider {
    @JvmStatic
    fun getHostId(): String = packageName()
}

object HostNameProvider {
    @JvmStatic
    fun getHostName(): String {
        val context = AppContextProvider.getInstance().getAppContext() ?: return ""
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}

object HostVersionProvider {
    @JvmStatic
    fun getHostVersion(): String = versionName()

    @JvmStatic
    fun getVersion(): String = versionName()
}

object UnionVersionProvider {
    @JvmStatic
    fun getUnionVersion(): String = versionName()
}

/** Extra facts the host may hand in; there are none until it sets them. */
object HostExtras {
    @JvmStatic
    var extendInfo: String? = null

    @JvmStatic
    fun hasExtendInfo(): Boolean = !extendInfo.isNullOrEmpty()
}
