/*
 * Plain data holder that pairs an enabled flag and a timestamp with a list of string-keyed
 * records; the constructor stores the list reference as given.
 */
package rest.bean;

import java.util.List;
import java.util.Map;

public class SyncBatch {
    public boolean enabled;
    public long timestamp;
    public List<Map<String, String>> records;

    public SyncBatch(boolean enabled, long timestamp, List<Map<String, String>> records) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.records = records;
    }
}
