/*
 * Distinct single-bit verification type values that can be combined with OR.
 */
package com.yy.mobile.bizmodel.login;

public interface VerifyType {
    int NONE =0x00000000;
    int PICCODE = 0x00000001;
    int MOBTOKEN = 0x000000002;
    int HWTOKEN = 0x00000004;
    int SMSCODE = 0x000000008;
    int SMS_UP = 0x00000020;
    int SLIDE = 0x00000010;
}
