// Stand-in for the maker's developer-tools switch (outside code, com.yy.common.util.ZwUtil): the
// tools are on in debuggable builds.
package com.yy.common.util;

public class ZwUtil {
    private static final ZwUtil INSTANCE = new ZwUtil();

    public static ZwUtil instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AppContextProvider.getInstance().isDebuggable();
    }
}
