package com.yy.mobile.sdkwrapper;

/**
 * Build configuration constants of the sdkwrapper module.
 */
public final class BuildConfig {
  /**
   * These are compile-time constants inlined into callers. The exception is VERSION_CODE, which is
   * a boxed Integer.
   */
  public static final boolean DEBUG = false; ;
  public static final String APPLICATION_ID ="com.yy.mobile.sdkwrapper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "21313";
  public static final Integer VERSION_CODE = 21313;
  public static final String VERSION_NAME = "5.4.2";
  public static final String SDK_VERSION_NAME = "5.4.2";
}
