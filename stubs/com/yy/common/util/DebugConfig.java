// Stand-in for the maker's SDK switch com.yy.common.util.DebugConfig: debug-only tools (such as
// the web traffic monitor) are on in a debuggable build.
package com.yy.common.util;

import com.yy.mobile.config.BasicConfig;

public class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean getEnabled() {
        return isDebug();
    }

    public boolean isDebug() {
        return BasicConfig.getInstance().isDebuggable();
    }
}
