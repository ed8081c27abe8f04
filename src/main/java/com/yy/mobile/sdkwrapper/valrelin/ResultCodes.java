/*
 * Declares named integer result codes whose values match the numbers in their names: 0 through 22
 * without a gap, then 29, 200, and 401, 403, 404 and 405. Nothing here maps these codes to
 * messages or checks them.
 */
package com.yy.mobile.sdkwrapper.valrelin;

public class ResultCodes {

    public static final int CODE_0 = 0;

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_6 = 6;

    public static final int CODE_7 = 7;

    public static final int CODE_8 = 8;

    public static final int CODE_9 = 9;

    public static final int CODE_10 = 10;

    public static final int CODE_11 = 11;

    public static final int CODE_12 = 12;

    public static final int CODE_13 = 13;

    public static final int CODE_14 = 14;

    public static final int CODE_15 = 15;

    public static final int CODE_16 = 16;

    public static final int CODE_17 = 17;

    public static final int CODE_18 = 18;

    public static final int CODE_19 = 19;

    public static final int CODE_20 = 20;

    public static final int CODE_21 = 21;

    public static final int CODE_22 = 22;

    /**
     * There are no constants for 23 to 28 or for 402, so such codes have no name here.
     */
    public static final int CODE_29 = 29;

    public static final int CODE_200 = 200;

    public static final int CODE_401 = 401;

    public static final int CODE_403 = 403;

    public static final int CODE_404 = 404;

    public static final int CODE_405 = 405;

}
