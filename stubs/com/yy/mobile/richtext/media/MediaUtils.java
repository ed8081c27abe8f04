// Stand-in for the maker's rich-text library (outside code): tells web resource urls from local ones.
package com.yy.mobile.richtext.media;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** True for an http or https address, which is loaded from the resource server. */
    public static boolean isResUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isNetworkUrl(String url) {
        return isResUrl(url);
    }
}
