// Stand-in for the maker's Darts annotations (outside code): marks an interface served through
// the Darts registry.
package com.yy.android.sniper.annotation.welrenix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface WelreNixApi {
}
