/*
 * Inverts a one-to-many map so that each value maps to the distinct keys whose lists contain it.
 * For example, {a:[1,2], b:[2]} becomes {1:[a], 2:[a,b]}. The first pass creates an empty list for
 * each distinct value and the second pass fills them, skipping null lists and repeated keys. A
 * null input gives null and an empty input gives a new empty map.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapInverter<KEY, VALUE> {

    public Map<VALUE, List<KEY>> invert(Map<KEY, List<VALUE>> src) {
        if (src == null) {
            return null;
        }
        if (src.isEmpty()) {
            return new HashMap<>();
        }
        Map<VALUE, List<KEY>> dst = new HashMap<>();
        Set<Map.Entry<KEY, List<VALUE>>> entries = src.entrySet();
        //FIXME: 这里需要优化，现在的做法时间复杂度有点高，有时间需要继续优化
        for (Map.Entry<KEY, List<VALUE>> entry : entries) {
            List<VALUE> values = entry.getValue();
            if (values == null) {
                continue;
            }
            for (VALUE value : values) {
                if (dst.containsKey(value)) {
                    continue;
                }
                dst.put(value, new ArrayList<KEY>());
            }
        }
        // The first pass created a list for every value in every non-null list, so dst.get below
        // always finds one.
        for (Map.Entry<KEY, List<VALUE>> entry : entries) {
            List<VALUE> values = entry.getValue();
            if (values == null) {
                continue;
            }
            for (VALUE value : values) {
                List<KEY> keys = dst.get(value);
                if(keys.contains(entry.getKey())) {
                    continue;
                }
                keys.add(entry.getKey());
            }
        }
        return dst;
    }
}
