// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

/** What to play: a url or path, and its source type (0 online, 2 local file). */
public class DataSource {
    final String url;
    final int sourceType;

    public DataSource(String url, int sourceType) {
        this.url = url;
        this.sourceType = sourceType;
    }
}
