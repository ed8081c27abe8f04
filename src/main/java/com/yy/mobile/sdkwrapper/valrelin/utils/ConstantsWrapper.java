/*
 * Maps business-layer enums onto the SDK's AthVideoConstant enums for camera type, rotation, scale
 * mode and watermark origin, and maps scale mode back the other way. It also holds further wrapper
 * enums and int constant groups. Each converter is a single switch whose default branch returns a
 * fixed fallback, so an enum constant the switch doesn't list still gets a result instead of an
 * error.
 */
package com.yy.mobile.sdkwrapper.valrelin.utils;

import com.garvato.core.media.bratevik.ConstantsProtoWrapper;

import tv.athena.live.thunderapi.yyvideolib.AthVideoConstant;

/**
 * 常量包装类，用于转换SDK常量到业务层常量
 */
public final class ConstantsWrapper {

    /**
     * 摄像头类型转换为SDK类型，未知类型按前置处理
     */
    public static AthVideoConstant.CameraType toAthCameraType(CameraTypeWrapper wrapper) {
        // Switching on a null enum throws NullPointerException, so callers must pass a non-null
        // wrapper. The default case only matters if constants are added, and it gives the same
        // result as FACING_FRONT.
        switch (wrapper) {
            case FACING_FRONT:
                return AthVideoConstant.CameraType.FACING_FRONT;
            case FACING_BACK:
                return AthVideoConstant.CameraType.FACING_BACK;
            default:
                return AthVideoConstant.CameraType.FACING_FRONT;
        }
    }

    /**
     * 旋转角度转换为SDK类型，未知角度按0度处理
     */
    public static AthVideoConstant.RotationAngle toAthRotationAngle(RotationAngleWrapper wrapper) {
        // Names map one to one, so ROTATION_270 becomes the SDK's ROTATION_270. Any unlisted
        // constant falls back to ROTATION_0.
        switch (wrapper) {
            case ROTATION_0:
                return AthVideoConstant.RotationAngle.ROTATION_0;
            case ROTATION_90:
                return AthVideoConstant.RotationAngle.ROTATION_90;
            case ROTATION_180:
                return AthVideoConstant.RotationAngle.ROTATION_180;
            case ROTATION_270:
                return AthVideoConstant.RotationAngle.ROTATION_270;
            default:
                return AthVideoConstant.RotationAngle.ROTATION_0;
        }
    }

    /**
     * 缩放模式转换为SDK类型，未知模式按FillParent处理
     */
    public static AthVideoConstant.ScaleMode toAthScaleMode(ScaleMode mode) {
        // Together with fromAthScaleMode this is a two-way mapping, so FillParent, AspectFit and
        // ClipToBounds each survive a round trip unchanged.
        switch (mode) {
            case FillParent:
                return AthVideoConstant.ScaleMode.FillParent;
            case AspectFit:
                return AthVideoConstant.ScaleMode.AspectFit;
            case ClipToBounds:
                return AthVideoConstant.ScaleMode.ClipToBounds;
            default:
                return AthVideoConstant.ScaleMode.FillParent;
        }
    }

    /**
     * SDK缩放模式转换为业务层类型，未知模式按FillParent处理
     */
    public static ScaleMode fromAthScaleMode(AthVideoConstant.ScaleMode mode) {
        switch (mode) {
            case FillParent:
                return ScaleMode.FillParent;
            case AspectFit:
                return ScaleMode.AspectFit;
            case ClipToBounds:
                return ScaleMode.ClipToBounds;
            default:
                // Any SDK scale mode other than the three named cases comes back as FillParent. A
                // round trip from such a value therefore does not return the value it started
                // with.
                return ScaleMode.FillParent;
        }
    }

    /**
     * 水印位置转换为SDK类型，未知位置按左上处理
     */
    public static AthVideoConstant.WaterMarkOrigin toAthWaterMarkOrigin(ConstantsProtoWrapper.WaterMarkOriginWrapper wrapper) {
        // Any WaterMarkOriginWrapper constant other than the four corners listed here is placed at
        // LeftTop.
        switch (wrapper) {
            case LeftTop:
                return AthVideoConstant.WaterMarkOrigin.LeftTop;
            case LeftBottom:
                return AthVideoConstant.WaterMarkOrigin.LeftBottom;
            case RightTop:
                return AthVideoConstant.WaterMarkOrigin.RightTop;
            case RightBottom:
                return AthVideoConstant.WaterMarkOrigin.RightBottom;
            default:
                return AthVideoConstant.WaterMarkOrigin.LeftTop;
        }
    }

    /**
     * 换支持状态的包装类
     */
    public enum SupportWrapper {
        /**
         * Each constant stores a private code equal to its ordinal: SUPPORTED 0, UNSUPPORTED 1,
         * UNCERTAIN 2.
         */
        SUPPORTED(0),
        UNSUPPORTED(1),
        UNCERTAIN(2);

        private int sp;

        SupportWrapper(int sp) {
            this.sp = sp;
        }
    }

    /**
     * Plain int constants from 0 to 7, where each name's numeric suffix equals its value.
     */
    public static final class StatusCodes {
        public static final int code0 = 0;
        public static final int code1 = 1;
        public static final int code2 = 2;
        public static final int code3 = 3;
        public static final int code4 = 4;
        public static final int code5 = 5;
        public static final int code6 = 6;
        public static final int code7 = 7;
    }

    /**
     * Int constants from 0 to 2, where each name's suffix equals its value.
     */
    public static final class ModeCodes {
        public static final int mode0 = 0;
        public static final int mode1 = 1;
        public static final int mode2 = 2;
    }

    /**
     * 屏幕方向包装类型
     */
    public enum OrientationTypeWrapper {
        Normal,
        Auto,
        Force
    }

    /**
     * 视频缩放模式包装类型
     */
    public enum ScaleMode {
        FillParent,
        AspectFit,
        ClipToBounds
    }

    /**
     * 旋转角度包装类
     */
    public enum RotationAngleWrapper {
        ROTATION_0,
        ROTATION_90,
        ROTATION_180,
        ROTATION_270
    }

    /**
     * 摄像头类型包装类
     */
    public enum CameraTypeWrapper {
        FACING_FRONT,
        FACING_BACK
    }

    /**
     * 视图类型包装类
     */
    public enum ViewTypeWrapper {
        GLView,
        SFView,
        TXView,
        SFHardView,
        TXHardView,
        CustomGLView
    }

    // --- 音频相关常量包装 ---
    // 配置参数枚举包装
    public enum AudioSceneMode {
        // 低时延，低流量，极低音质（超低码率），语音聊天
        kAudioSceneLowDelayLowFlowSuperLowQualityVOIP,
        // 低时延，低流量，低音质，语音聊天
        kAudioSceneLowDelayLowFlowLowQualityVOIP,
        // 低时延，普通流量，中音质，语音聊天
        kAudioSceneLowDelayNormalFlowMediumQualityVOIP,
        // 低时延，普通流量，中音质，语音直播
        kAudioSceneLowDelayNormalFlowMediumQualityCommon,
        // 普通时延，普通流量，中音质，语音直播
        kAudioSceneNormalDelayNormalFlowMediumQualityCommon,
        // 普通时延，普通流量，高音质，语音直播
        kAudioSceneNormalDelayNormalFlowHighQualityBroadCast,
        // 普通时延，普通流量，高音质，音乐直播
        kAudioSceneNormalDelayNormalFlowHighQualityMusicBroadCast,
        // 低时延，低流量，高音质，HDVOIP
        kAudioSceneLowDelayLowFlowHighQualityHDVOIP,
        // 低时延，普通流量，高音质，HDVOIP
        kAudioSceneLowDelayNormalFlowHighQualityHDVOIP,
        // 普通时延，普通流量，超高音质，语音直播
        kAudioSceneNormalDelayNormalFlowSuperHighQualityBroadCast
    }

    /**
     * 操作失败原因包装类
     */
    public enum FailReasonWrapper {
        UNKNOWN,
        NO_FRONT_CAMERA
    }
}
