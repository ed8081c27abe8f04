// Stand-in for the live SDK (outside code): the SDK's A/B switches, kept by key.
package tv.athena.live.streambase.abtest;

import java.util.concurrent.ConcurrentHashMap;

public final class YLKAbTest {
    public static final YLKAbTest INSTANCE = new YLKAbTest();
    public static final String IPV6 = "ipv6";
    public static final String SIGNAL_IPV6 = "signal_ipv6";

    private final ConcurrentHashMap<String, Integer> values = new ConcurrentHashMap<>();

    private YLKAbTest() {
    }

    public void setAbTest(String key, int value) {
        values.put(key, value);
    }

    /** The value set for the key, 0 when none was set. */
    public Integer getAbTestValue(String key) {
        Integer v = values.get(key);
        return v == null ? 0 : v;
    }
}
