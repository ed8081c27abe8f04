package host

import com.garvato.core.EnvUriSetting

/**
 * The network address of one group of the app's servers in each environment: product, pre-release
 * and develop. [host] is the one of the environment in use.
 */
abstract class BaseHostProvider {
    abstract fun getProductHost(): String

    abstract fun getPreHost(): String

    abstract fun getDevelopHost(): String

    fun getHost(): String = when (EnvUriSetting.getUriSetting()) {
        EnvUriSetting.Product -> getProductHost()
        EnvUriSetting.Test -> getPreHost()
        else -> getDevelopHost()
    }
}
