package userevent;

import com.yy.mobile.http.RequestError;

import java.util.Map;

/**
 * The result of a portrait upload: the new urls by size ("60*60", "100*100", ...) or the error.
 */
public class UploadPortraitResultEvent {
    private final String clipPath;
    private final Map<String, String> urls;
    private final RequestError error;

    public UploadPortraitResultEvent(String clipPath, Map<String, String> urls, RequestError error) {
        this.clipPath = clipPath;
        this.urls = urls;
        this.error = error;
    }

    public String getClipPath() {
        return clipPath;
    }

    public Map<String, String> getUrls() {
        return urls;
    }

    public RequestError getError() {
        return error;
    }
}
