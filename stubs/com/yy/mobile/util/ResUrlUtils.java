// Stand-in for the maker's utility library (outside code): the url and headers a resource url is
// fetched with.
package com.yy.mobile.util;

import java.util.Map;

import kotlin.Pair;
import resheader.ResHeaderProvider;

public final class ResUrlUtils {
    public static final ResUrlUtils INSTANCE = new ResUrlUtils();

    private ResUrlUtils() {
    }

    public Pair<String, Map<String, String>> tryToConvertResUrl(String url, ResHeaderProvider provider) {
        return new Pair<>(url, provider.getHeaders());
    }
}
