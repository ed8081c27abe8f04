/* Stand-in for the maker's HTTP library (outside code): the parts of a form request, kept in the
 * order they are put. */
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultRequestParam implements RequestParam {
    private final Map<String, String> strings = new LinkedHashMap<>();
    private final Map<String, Object> files = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        strings.put(key, value);
    }

    @Override
    public void put(String key, FileParam file) {
        files.put(key, file);
    }

    @Override
    public void put(String key, ByteParam bytes) {
        files.put(key, bytes);
    }

    @Override
    public Map<String, String> getStringParams() {
        return strings;
    }

    @Override
    public Map<String, Object> getFileParams() {
        return files;
    }
}
