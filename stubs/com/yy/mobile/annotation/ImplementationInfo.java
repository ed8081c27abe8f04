/* Stand-in for the maker's plug-in annotations (outside code): names the class and plug-in that
 * implement an interface; nothing reads it here. */
package com.yy.mobile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ImplementationInfo {
    String implClassName();

    String pluginName();
}
