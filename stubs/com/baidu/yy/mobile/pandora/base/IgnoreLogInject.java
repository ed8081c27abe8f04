// Stand-in for the maker's call-tracing SDK (outside code): marks a class whose methods get no
// injected LogInjectManager calls.
package com.baidu.yy.mobile.pandora.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface IgnoreLogInject {
}
