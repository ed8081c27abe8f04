/*
 * Pairs an int code with a String-to-String map; the map reference is stored and returned without
 * copying.
 */
package app.channel.data;

import java.util.Map;

public final class MapResult {
    private final int code;
    private final Map<String, String> params;

    public MapResult(int code, Map<String, String> params) {
        this.code = code;
        this.params = params;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
