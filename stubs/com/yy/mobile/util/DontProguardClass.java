package com.yy.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the maker's SDK marker that keeps a Class from obfuscation; it does nothing at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface DontProguardClass {
}
