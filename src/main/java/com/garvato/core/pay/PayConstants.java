/*
 * Shared constants for the pay package: integer result codes (1 for OK, negatives for failures),
 * string status codes, numeric type and kind values, and two string keys.
 */
package com.garvato.core.pay;

public class PayConstants {

  public static final int CODE_OK = 1;
  public static final int CODE_ERROR = -1;
  public static final int CODE_CANCEL = -2;
  public static final int CODE_TIMEOUT = -3;
  public static final int CODE_PAY_FAILED = -4;

  /**
   * These string codes are package-private, so only classes in com.garvato.core.pay can refer to
   * them.
   */
  static final String STR_CODE_SUCCESS = "CODE_SUCCESS";
  static final String STR_CODE_FAIL = "CODE_FAIL";
  static final String STR_CODE_PENDING = "CODE_PENDING";
  static final String STR_NOT_BIND_MOBILE = "NOT_BIND_MOBILE";

  /**
   * Each constant here is named after its own value; TYPE_8 and TYPE_9 are declared out of numeric
   * order.
   */
  public static final int TYPE_7 = 7;
  public static final int TYPE_9 = 9;
  public static final int TYPE_8 = 8;
  public static final int TYPE_10 = 10;
  public static final int TYPE_29 = 29;

  public static final int KIND_1 = 1;
  public static final int KIND_2 = 2;
  public static final int KIND_3 = 3;
  public static final int KIND_4 = 4;
  public static final int KIND_5 = 5;
  public static final int KIND_6 = 6;

  public static final String SYS_TIME_KEY = "SYSTIME";
  public static final String IAP_TIPS_KEY = "iaptips";
}
