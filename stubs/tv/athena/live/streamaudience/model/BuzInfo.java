// Stand-in for the live SDK (outside code): business info a publisher attaches to a stream.
package tv.athena.live.streamaudience.model;

import java.util.HashMap;
import java.util.Map;

public class BuzInfo {
    public int seat = -1;
    public int lianmaiType;
    public Map<String, String> extend = new HashMap<>();
}
