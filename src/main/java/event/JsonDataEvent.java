package event;

import org.json.JSONObject;

/** Posted when the log switch list is read: the list as JSON. */
public class JsonDataEvent {
    private final JSONObject data;

    public JsonDataEvent(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
