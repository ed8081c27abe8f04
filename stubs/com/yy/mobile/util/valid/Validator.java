// Stand-in for the maker's util library (outside code): argument checks.
package com.yy.mobile.util.valid;

public final class Validator {
    private Validator() {
    }

    /** Throws NullPointerException naming the argument when any of the values is null. */
    public static void checkNotNull(String name, Object[] values) {
        if (values == null) {
            throw new NullPointerException(name + " is null");
        }
        for (Object v : values) {
            if (v == null) {
                throw new NullPointerException(name + " is null");
            }
        }
    }
}
