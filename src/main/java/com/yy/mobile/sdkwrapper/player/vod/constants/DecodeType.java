package com.yy.mobile.sdkwrapper.player.vod.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How the small player decodes video (its player's codec option).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DecodeType {
}
