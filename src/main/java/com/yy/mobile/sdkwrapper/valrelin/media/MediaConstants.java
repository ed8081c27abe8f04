/*
 * Groups integer constants for the audio and video code into nested classes, and each name carries
 * its own value, as CODE_101 is 101. Some groups are static final and others plain static. Only
 * the final ones are compile-time constants usable as switch case labels; a plain one can be
 * reassigned at runtime, and every reader then sees the new value. The same number recurs across
 * groups, for example 101 in StatusCodes, CommandCodes, EventType, OpCodes and MessageTypes, so a
 * bare int does not show which group it came from.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

/**
 * 音视频功能 - 音视频使用到的常量类
 *
 */
public class MediaConstants {

    /**
     * Final codes, with CODE_255 declared first although it is the largest. The rest run 0 to 6,
     * then 9, then 100 to 102.
     */
    public static class StatusCodes {
        public static final int CODE_255 = 255;
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_9 = 9;
        public static final int CODE_100 = 100;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
    }

    /**
     * Final values 0, 1 and 255; 255 equals StatusCodes.CODE_255 in value, but the two groups are
     * declared independently.
     */
    public static class FlagValues {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_255 = 255;
    }

    /**
     * Final values 1 and 2 with no zero entry, unlike SceneType and MixMode, which start from
     * UNSET_0.
     */
    public static class ModeTypes {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }

    /**
     * 场景类型
     */
    public static class SceneType {
        /**
         * UNSET_0 is 0 and TYPE_1 to TYPE_4 follow in order; these fields are not final, so switch
         * statements cannot use them as case labels and must compare with ==.
         */
        public static int UNSET_0 = 0;
        public static int TYPE_1 = 1;
        public static int TYPE_2 = 2;
        public static int TYPE_3 = 3;
        public static int TYPE_4 = 4;
    }

    /**
     * 码流类型
     */
    public static class StreamType {
        /**
         * Same layout as SceneType, extended to TYPE_6, and likewise not final.
         */
        public static int UNSET_0 = 0;
        public static int TYPE_1 = 1;
        public static int TYPE_2 = 2;
        public static int TYPE_3 = 3;
        public static int TYPE_4 = 4;
        public static int TYPE_5 = 5;
        public static int TYPE_6 = 6;
    }

    /**
     * 质量等级
     */
    public static class QualityLevel {
        /**
         * Levels run 1 to 5 with no zero level; the fields are not final.
         */
        public static int LEVEL_1 = 1;
        public static int LEVEL_2 = 2;
        public static int LEVEL_3 = 3;
        public static int LEVEL_4 = 4;
        public static int LEVEL_5 = 5;
    }

    public static class ConfigDefaults {
        /**
         * Non-final values 6 and 97, so a write to either at runtime changes the value every later
         * reader gets.
         */
        public static int VALUE_6 = 6;
        public static int VALUE_97 = 97;
    }

    /**
     * 混音模式
     */
    public static class MixMode {
        /**
         * Non-final: 0 for unset, then modes 1 and 2.
         */
        public static int UNSET_0 = 0;
        public static int MODE_1 = 1;
        public static int MODE_2 = 2;
    }

    /**
     * 优先级
     */
    public static class Priority {
        /**
         * Final levels 0 to 2, usable as case labels.
         */
        public static final int LEVEL_0 = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
    }

    /**
     * 播放状态
     */
    public static class PlayState {
        /**
         * Final states 0 to 4.
         */
        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
    }

    /**
     * 声道布局
     */
    public static class ChannelLayout {
        /**
         * Final layouts 0 to 4.
         */
        public static final int LAYOUT_0 = 0;
        public static final int LAYOUT_1 = 1;
        public static final int LAYOUT_2 = 2;
        public static final int LAYOUT_3 = 3;
        public static final int LAYOUT_4 = 4;
    }

    /**
     * 音频源
     */
    public static class AudioSource {
        /**
         * Final sources 0 to 5.
         */
        public static final int SOURCE_0 = 0;
        public static final int SOURCE_1 = 1;
        public static final int SOURCE_2 = 2;
        public static final int SOURCE_3 = 3;
        public static final int SOURCE_4 = 4;
        public static final int SOURCE_5 = 5;
    }

    /**
     * 保留
     */
    public static class Reserved {
        /**
         * Single non-final field holding 0.
         */
        public static int RESERVED = 0;
    }

    public static class NotifyCodes {
        /**
         * Non-final; after UNSET_0 the codes run consecutively from 564 to 572.
         */
        public static int UNSET_0 = 0;
        public static int CODE_564 = 564;
        public static int CODE_565 = 565;
        public static int CODE_566 = 566;
        public static int CODE_567 = 567;
        public static int CODE_568 = 568;
        public static int CODE_569 = 569;
        public static int CODE_570 = 570;
        public static int CODE_571 = 571;
        public static int CODE_572 = 572;
    }

    public static class CommandCodes {
        /**
         * Non-final; 22 stands apart, then 101 to 109 follow in order.
         */
        public static int CODE_22 = 22;
        public static int CODE_101 = 101;
        public static int CODE_102 = 102;
        public static int CODE_103 = 103;
        public static int CODE_104 = 104;
        public static int CODE_105 = 105;
        public static int CODE_106 = 106;
        public static int CODE_107 = 107;
        public static int CODE_108 = 108;
        public static int CODE_109 = 109;
    }

    public static class EventCodes {
        /**
         * Non-final, declared in ascending order: 0, 49 to 51, 311, 312, 523 and 528.
         */
        public static int UNSET_0 = 0;
        public static int CODE_49 = 49;
        public static int CODE_50 = 50;
        public static int CODE_51 = 51;
        /**
         * 311 and 312 also exist as final OpCodes constants; the groups keep equal values
         * separately, so changing one does not change the other.
         */
        public static int CODE_311 = 311;
        public static int CODE_312 = 312;

        public static int CODE_523 = 523;
        public static int CODE_528 = 528;
    }

    public static class EventType {
        /**
         * Final values 1, then 100 to 109, 127, and 200 to 205.
         */
        public static final int CODE_1 = 1;
        public static final int CODE_100 = 100;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;
        public static final int CODE_104 = 104;
        public static final int CODE_105 = 105;
        public static final int CODE_106 = 106;
        public static final int CODE_107 = 107;
        public static final int CODE_108 = 108;
        public static final int CODE_109 = 109;
        public static final int CODE_127 = 127;
        public static final int CODE_200 = 200;
        public static final int CODE_201 = 201;
        public static final int CODE_202 = 202;
        public static final int CODE_203 = 203;
        public static final int CODE_204 = 204;
        public static final int CODE_205 = 205;
    }

    public static class OpCodes {

        /**
         * Final codes declared mostly in ascending order, so reading by position only roughly
         * follows the numbers.
         */
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;
        public static final int CODE_105 = 105;
        public static final int CODE_106 = 106;
        public static final int CODE_107 = 107;
        public static final int CODE_108 = 108;
        public static final int CODE_201 = 201;
        public static final int CODE_203 = 203;
        public static final int CODE_204 = 204;
        /**
         * CODE_351 sits between CODE_204 and CODE_205, out of numeric order.
         */
        public static final int CODE_351 = 351;
        public static final int CODE_205 = 205;
        public static final int CODE_206 = 206;
        public static final int CODE_208 = 208;
        @Deprecated
        public static final int CODE_301 = 301;
        public static final int CODE_302 = 302;
        public static final int CODE_304 = 304;
        public static final int CODE_305 = 305;
        public static final int CODE_307 = 307;
        public static final int CODE_308 = 308;
        public static final int CODE_309 = 309;
        public static final int CODE_311 = 311;
        public static final int CODE_312 = 312;
        public static final int CODE_313 = 313;
        public static final int CODE_314 = 314;
        public static final int CODE_315 = 315;
        public static final int CODE_316 = 316;
        public static final int CODE_317 = 317;
        public static final int CODE_320 = 320;
        public static final int CODE_333 = 333;
        /**
         * Deprecated like CODE_301; uses compile with a warning.
         */
        @Deprecated
        public static final int CODE_334 = 334;
        public static final int CODE_335 = 335;
        public static final int CODE_336 = 336;
        public static final int CODE_337 = 337;
        public static final int CODE_338 = 338;
        public static final int CODE_339 = 339;
        public static final int CODE_340 = 340;
    }

    public static class ResultCodes {

        /**
         * Single final result code, 15012.
         */
        public static final int CODE_15012 = 15012;
    }

    public static class MessageTypes {
        /**
         * Final types declared in the string order of their names rather than numeric order.
         * TYPE_10 and TYPE_100 therefore come before TYPE_11, and TYPE_7 to TYPE_99 sit near the
         * end, so look entries up by name, not by position.
         */
        public static final int TYPE_10 = 10;
        public static final int TYPE_100 = 100;
        public static final int TYPE_101 = 101;
        public static final int TYPE_102 = 102;
        public static final int TYPE_103 = 103;
        public static final int TYPE_104 = 104;
        public static final int TYPE_105 = 105;
        public static final int TYPE_106 = 106;
        public static final int TYPE_107 = 107;
        public static final int TYPE_108 = 108;
        public static final int TYPE_109 = 109;
        public static final int TYPE_11 = 11;
        public static final int TYPE_110 = 110;
        public static final int TYPE_111 = 111;
        public static final int TYPE_112 = 112;
        public static final int TYPE_113 = 113;
        public static final int TYPE_114 = 114;
        public static final int TYPE_115 = 115;
        public static final int TYPE_117 = 117;
        public static final int TYPE_118 = 118;
        public static final int TYPE_12 = 12;
        public static final int TYPE_13 = 13;
        public static final int TYPE_14 = 14;
        public static final int TYPE_15 = 15;
        public static final int TYPE_16 = 16;
        public static final int TYPE_17 = 17;
        public static final int TYPE_200 = 200;
        public static final int TYPE_201 = 201;
        public static final int TYPE_202 = 202;
        public static final int TYPE_31 = 31;
        public static final int TYPE_32 = 32;
        public static final int TYPE_33 = 33;
        public static final int TYPE_34 = 34;
        public static final int TYPE_35 = 35;
        public static final int TYPE_36 = 36;
        public static final int TYPE_37 = 37;
        public static final int TYPE_38 = 38;
        public static final int TYPE_39 = 39;
        public static final int TYPE_40 = 40;
        public static final int TYPE_41 = 41;
        public static final int TYPE_42 = 42;
        public static final int TYPE_43 = 43;
        public static final int TYPE_45 = 45;
        public static final int TYPE_46 = 46;
        public static final int TYPE_47 = 47;
        public static final int TYPE_49 = 49;
        public static final int TYPE_50 = 50;
        public static final int TYPE_51 = 51;
        public static final int TYPE_52 = 52;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
        public static final int TYPE_80 = 80;
        public static final int TYPE_81 = 81;
        public static final int TYPE_82 = 82;
        public static final int TYPE_83 = 83;
        public static final int TYPE_84 = 84;
        public static final int TYPE_85 = 85;
        public static final int TYPE_86 = 86;
        public static final int TYPE_87 = 87;
        public static final int TYPE_88 = 88;
        public static final int TYPE_89 = 89;
        public static final int TYPE_9 = 9;
        public static final int TYPE_90 = 90;
        public static final int TYPE_91 = 91;
        public static final int TYPE_92 = 92;
        public static final int TYPE_93 = 93;
        public static final int TYPE_94 = 94;
        public static final int TYPE_95 = 95;
        public static final int TYPE_96 = 96;
        public static final int TYPE_97 = 97;
        public static final int TYPE_98 = 98;
        public static final int TYPE_99 = 99;
        /**
         * The only negative value in this class.
         */
        public static final int TYPE_NEG_1 = -1;
    }
}
