package com.yy.mobile.sdkwrapper.player.vod.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which kind of view the small player renders into.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ViewType {
}
