package com.yy.peiwan.util;

import androidx.core.content.ContextCompat;

import com.yy.mobile.config.BasicConfig;

/**
 * Resource values read through the app context, for code that has no context at hand.
 */
public class ResourceUtils {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BasicConfig.getInstance().getAppContext(), colorRes);
    }
}
