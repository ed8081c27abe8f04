// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

/** What to play: a url or path, and its source type (0 online, 2 local file). */
public class DataSource {
    final String url;
    final int sourceType;

    final int sourceFormat;
    final int cachePolicy;
    final boolean preload;

    public DataSource(String url, int sourceType) {
        this(url, sourceType, 0, 0, false);
    }

    /** With the container format of the source and how much of it may be cached. */
    public DataSource(String url, int sourceType, int sourceFormat, int cachePolicy, boolean preload) {
        this.url = url;
        this.sourceType = sourceType;
        this.sourceFormat = sourceFormat;
        this.cachePolicy = cachePolicy;
        this.preload = preload;
    }
}
