// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.CollectionUtil).
package com.yy.mobile.util;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
