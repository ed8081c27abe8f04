/*
 * Supplies environment settings through a process-wide singleton. On debuggable builds each getter
 * reads an override from preferences; otherwise it returns a fixed default. The two coordinate
 * setters write only on debuggable builds.
 */
package com.garvato.core;

import service.EnvProvider;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.garvato.core.media.VideoCodecType;

public class BaseEnv implements EnvProvider {
    /**
     * Protected and non-final, so a subclass can assign its own instance here before getInstance
     * is called.
     */
    protected static BaseEnv INSTANCE = new BaseEnv();

    public static BaseEnv getInstance() {
        return INSTANCE;
    }

    /**
     * Throws unconditionally in this class, so a usable result comes only from a subclass that
     * overrides it.
     */
    public int checkInitialized() {
        throw new IllegalStateException("Should init Env instance first.");
    }

    public SvcSetting getSvcSetting() {
        if (AppContextProvider.getInstance().isDebuggable()) {
            // The stored int is an enum ordinal: 0 is Dev, 1 is Product and 2 is Test. The -1
            // default, any negative number or an index such as 3 falls through to Product.
            int ret = PreferenceHelper.getInstance().getInt(
                    "PREF_SVC_SETTING", -1);
            if (ret > -1 && ret < SvcSetting.values().length) {
                return SvcSetting.values()[ret];
            }
        }
        return SvcSetting.Product;
    }


    public boolean isDebugSvc() {
        // getSvcSetting returns Product whenever the build is not debuggable, so this is true only
        // on a debuggable build with Dev or Test stored.
        return (AppContextProvider.getInstance().isDebuggable() && BaseEnv.getInstance().getSvcSetting() == SvcSetting.Dev)
                || BaseEnv.getInstance().getSvcSetting() == SvcSetting.Test;
    }

    public VideoCodecType getVideoEncoderType() {
        if (AppContextProvider.getInstance().isDebuggable()) {
            VideoCodecType defaultVideoCodecType = VideoCodecType.HARD_CODEC_H264;
            VideoCodecType videoCodecType;
            String value = PreferenceHelper.getInstance().getString("PREF_VIDEO_ENCODER_TYPE", defaultVideoCodecType.name());
            try {
                videoCodecType = VideoCodecType.valueOf(value);
            } catch (IllegalArgumentException e) {
                // A stored name that matches no constant is replaced by the default and written
                // back, so later reads parse without error.
                videoCodecType = VideoCodecType.HARD_CODEC_H264;
                PreferenceHelper.getInstance().putString("PREF_VIDEO_ENCODER_TYPE", videoCodecType.name());
            }
            return videoCodecType;
        }
        return VideoCodecType.HARD_CODEC_H264;
    }

    public int getLiveRevolutionWidth() {
        // Debuggable builds may override the 720 default; the height, bit rate and frame rate
        // getters below follow the same shape.
        return AppContextProvider.getInstance().isDebuggable() ? PreferenceHelper.getInstance().getInt("PRE_MOBILE_LIVE_REVOLUTION_WIDTH", 720) : 720;
    }

    public int getLiveRevolutionHeight() {
        return AppContextProvider.getInstance().isDebuggable() ? PreferenceHelper.getInstance().getInt("PRE_MOBILE_LIVE_REVOLUTION_HEIGHT", 1280) : 1280;
    }

    public int getLiveBitRateMax() {
        return AppContextProvider.getInstance().isDebuggable() ? PreferenceHelper.getInstance().getInt("PRE_MOBILE_LIVE_BIT_RATE_MAX", 2000) : 2000;
    }

    public int getLiveFrameRate() {
        return AppContextProvider.getInstance().isDebuggable() ? PreferenceHelper.getInstance().getInt("PRE_MOBILE_LIVE_FRAME_RATE", 20) : 20;
    }


    public void setCustomLatitude(double pLat) {
        if (AppContextProvider.getInstance().isDebuggable()) {
            PreferenceHelper.getInstance().putString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE", String.valueOf(pLat));

        }
    }

    public void setCustomLongitude(double pLon) {
        if (AppContextProvider.getInstance().isDebuggable()) {
            PreferenceHelper.getInstance().putString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE", String.valueOf(pLon));
        }
    }

    public double getCustomLatitude() {
        // This default is returned when the build is not debuggable or nothing is stored; a stored
        // string comes from setCustomLatitude via String.valueOf, and longitude works the same
        // way.
        double ret = 23.135308;
        if (AppContextProvider.getInstance().isDebuggable()) {
            String lat = PreferenceHelper.getInstance().getString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE");
            if (!ConvertUtils.isEmpty(lat)) {
                ret = Double.valueOf(lat);
            }
        }
        return ret;
    }

    public double getCustomLongitude() {
        double ret = 113.270793;
        if (AppContextProvider.getInstance().isDebuggable()) {
            String lon = PreferenceHelper.getInstance().getString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE");
            if (!ConvertUtils.isEmpty(lon)) {
                ret = Double.valueOf(lon);
            }
        }
        return ret;
    }

    public boolean isPayPromptDisabled() {
        // True only on a debuggable build whose stored value is exactly 0; a missing entry
        // defaults to 1 and gives false.
        return AppContextProvider.getInstance().isDebuggable() && PreferenceHelper.getInstance().getInt("PRE_PAY_SETTING_VALUE", 1) == 0;
    }

    public enum SvcSetting {
        Dev,
        Product,
        Test
    }
}
