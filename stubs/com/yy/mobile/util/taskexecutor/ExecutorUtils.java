// Stand-in for the maker's SDK helper com.yy.mobile.util.taskexecutor.ExecutorUtils (outside code):
// sets a declared field of an object, private ones included.
package com.yy.mobile.util.taskexecutor;

import java.lang.reflect.Field;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** Sets the field named name, declared by obj's class or a superclass, to value. */
    public static void replaceField(Object obj, String name, Object value) throws Exception {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(obj, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
