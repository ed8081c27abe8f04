// Stand-in for the maker's ARouter fork (outside code): marks the field that ARouter.inject fills
// with the plugin's IPluginInitalizer.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PluginInitalizer {
}
