package locator

import com.yy.android.sniper.api.darts.DartsApi
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's one service locator: it answers a service interface with the implementation that the
 * generated Darts factories registered for it, or null when none is. Answers are kept until
 * [reset].
 */
object ServiceLocator {
    @JvmField
    val instance: ServiceLocator = this

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T {
        val found = services[type] ?: DartsApi.getDartsNullable(type)?.also { services[type] = it }
        return found as T
    }

    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> getCore(type: Class<T>): T = get(type)

    fun <T> service(type: Class<T>): T = get(type)

    /** Forgets the answers given so far; the next lookups ask Darts again. */
    @JvmStatic
    fun reset() {
        services.clear()
    }
}
