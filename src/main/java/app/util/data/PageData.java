/*
 * Holds a page number, a list of string-to-string maps and an extras map. The list and map
 * references are kept as passed, so the getters return the caller's own collections and later
 * changes show through.
 */
package app.util.data;

import java.util.List;
import java.util.Map;

public final class PageData {
    private final int page;
    private final List<Map<String, String>> items;
    private final Map<String, String> extras;

    public PageData(int page, List<Map<String, String>> items, Map<String, String> extras) {
        this.page = page;
        this.items = items;
        this.extras = extras;
    }

    public List<Map<String, String>> getItems() {
        return items;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public int getPage() {
        return page;
    }
}
