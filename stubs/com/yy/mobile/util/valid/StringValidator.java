// Stand-in for the maker's SDK class com.yy.mobile.util.valid.StringValidator: empty-text checks.
package com.yy.mobile.util.valid;

public final class StringValidator {
    private StringValidator() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isEmpty(java.util.Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static boolean isEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
