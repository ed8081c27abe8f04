// Stand-in for the maker's config-centre SDK (outside code): which config is asked for, and the
// version the app already holds.
package com.example.configcenter;

public class MobConfigKey {
    private final String bssCode;
    private final long bssVersion;

    public MobConfigKey(String bssCode, long bssVersion) {
        this.bssCode = bssCode;
        this.bssVersion = bssVersion;
    }

    public String getBssCode() {
        return bssCode;
    }

    public long getBssVersion() {
        return bssVersion;
    }
}
