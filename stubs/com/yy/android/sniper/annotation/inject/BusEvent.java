// Stand-in for the maker's event-binding annotations (outside code): marks a handler that a
// generated *EventProxy / $$EventBinder calls with the posted event.
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusEvent {
    String busName() default "";

    int busType() default 0;

    int scheduler() default 0;

    boolean sync() default false;

    boolean mainThread() default false;
}
