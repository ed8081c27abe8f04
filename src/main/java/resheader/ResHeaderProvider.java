package resheader;

import java.util.HashMap;
import java.util.Map;

/**
 * The request headers a resource-server image is fetched with; this host adds none.
 */
public class ResHeaderProvider {
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }
}
