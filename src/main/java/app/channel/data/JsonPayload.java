/*
 * Pairs a long id with a JSONObject that may be null, as the Nullable marks state, so callers of
 * getJson must handle null.
 */
package app.channel.data;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonPayload {
    private final long id;
    @Nullable
    private final JSONObject json;

    public JsonPayload(long id, @Nullable JSONObject json) {
        this.id = id;
        this.json = json;
    }

    @Nullable
    public JSONObject getJson() {
        return json;
    }

    public long getId() {
        return id;
    }
}
