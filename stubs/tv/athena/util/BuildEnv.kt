// Stand-in for the maker's athena SDK (outside code, tv.athena.util.BuildEnv): whether this is a
// debug build, which here is BasicConfig's debuggable flag.
package tv.athena.util

import com.yy.mobile.config.BasicConfig

object BuildEnv {
    val isDebug: Boolean
        get() = BasicConfig.getInstance().isDebuggable
}
