package com.yy.mobile.sdkwrapper.valrelin.sdkadapt;

/**
 * What the SDKs are told of the user and the channel the user is in, read when asked.
 */
public interface SdkContext {
    long getTopSid();

    long getSubSid();

    String getPackageName();

    long getUid();
}
