/*
 * Holds an HTTP-style status code together with a TreeMap of byte arrays keyed first by long and
 * then by int, so keys iterate in ascending order.
 */
package app.user.profile;

import android.util.SparseArray;

import java.util.TreeMap;

public class ResponseCache {
    public static final int HTTP_OK = 200;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_TIMEOUT = 408;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;

    private final TreeMap<Long, SparseArray<byte[]>> dataMap;
    private final int statusCode;

    public ResponseCache(int statusCode, TreeMap<Long, SparseArray<byte[]>> data) {
        this.statusCode = statusCode;
        // A null map becomes an empty TreeMap, so getDataMap never returns null. A non-null map is
        // kept by reference, not copied.
        if (data != null) {
            this.dataMap = data;
        } else {
            this.dataMap = new TreeMap<Long, SparseArray<byte[]>>();
        }
    }

    public TreeMap<Long, SparseArray<byte[]>> getDataMap() {
        return dataMap;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
