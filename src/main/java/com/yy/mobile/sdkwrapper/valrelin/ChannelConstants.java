/*
 * Declares channel kind values and, in the nested ChannelFlagConstants class, numbered flag
 * options; nothing here reads or combines them, so callers supply all meaning.
 */
package com.yy.mobile.sdkwrapper.valrelin;

/**
 * 频道相关的基本常量
 */

public class ChannelConstants {

    public static final int KIND_NONE  = 0x00;

    public static final int KIND_A = 0x01;

    /**
     * 0x1c is 28 and the 0x80 kind is 128, so the kinds are not one run from KIND_NONE upward; a
     * check like kind <= KIND_D excludes both.
     */
    public static final int KIND_TWENTY_EIGHT = 0x1c;

    public static final int KIND_B = 0x02;

    public static final int KIND_C = 0x03;

    public static final  int KIND_D = 0x04;

    public static final int KIND_ONE_TWENTY_EIGHT = 0x80;

    /**
     * Options run from 0 to 13 with no gaps, each equal to the number in its name.
     */
    public static class ChannelFlagConstants {

        public static final int OPTION_ZERO = 0;

        public static final int OPTION_ONE = 1;

        public static final int OPTION_TWO = 2;

        public static final int OPTION_THREE = 3;

        public static final int OPTION_FOUR = 4;

        public static final int OPTION_FIVE = 5;

        public static final int OPTION_SIX = 6;

        public static final int OPTION_SEVEN = 7;

        public static final int OPTION_EIGHT = 8;

        public static final int OPTION_NINE = 9;

        public static final int OPTION_TEN = 10;

        public static final int OPTION_ELEVEN = 11;

        public static final int OPTION_TWELVE = 12;
        public static final int OPTION_THIRTEEN = 13;
    }

}
