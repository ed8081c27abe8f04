package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values that a screen leaves for the screen it starts, too large for the intent (a photo list as
 * JSON). A value stays until it is put again, so a recreated screen reads it once more.
 */
public class ParamCache {
    private static final ParamCache INSTANCE = new ParamCache();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static ParamCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }
}
