// Stand-in for the maker's ARouter fork (outside code): documents an injected field for the route list;
// nothing reads it at run time.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface AutowiredDoc {
    String desc();

    String eg() default "";

    String minVer() default "";
}
