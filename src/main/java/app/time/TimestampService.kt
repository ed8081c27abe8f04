/*
 * Declares a server clock that can be read and resynchronized.
 */
package app.time

import com.yy.mobile.annotation.ImplementationInfo

@ImplementationInfo(pluginName = "ycloud", implClassName = "TimestampCoreImpl")
interface TimestampService {

    fun getServerTimestamp(): Long

    fun synchronize()
}
