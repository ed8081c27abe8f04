/*
 * Supplies fixed build constants: debugging off, a release build type, an application ID and a
 * flavor.
 */
package com.yy.dreamer.webview;

public final class BuildConfig2 {
  /**
   * These literal static finals are compile-time constants, inlined into the code that reads them,
   * so that code must be recompiled after any change.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yy.dreamer.webview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zm";
}
