/*
 * Mutable holder for one verification step, with bit-flag constants for the verification kinds
 * that can be combined in an int.
 */
package com.yy.mobile.bizmodel.login;

public class VerifyState {
    public static int FLAG_NONE = 0x00000000;
    public static int FLAG_PIC_CODE = 0x00000001;
    public static int FLAG_MOB_TOKEN = 0x00000002;
    public static int FLAG_HW_TOKEN = 0x00000004;
    public static int FLAG_SMS_CODE = 0x00000008;
    public static int FLAG_SMS_UP = 0x00000020;

    public boolean required;
    public int retryCount;
    public String verifyTip;
    public String verifyCode;
    public String verifyUrl;
    public int verifyType;
    public String verifyAccount;
}
