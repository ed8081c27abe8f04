/*
 * Build constants for a release flavor. APP_ID is held as a String, and DEBUG, parsed at run time,
 * is the one field not inlined as a compile-time constant.
 */
package app.build.flowlayout;

public final class FlowLayoutBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String PACKAGE_NAME = "com.yy.dreamer.flowlayout";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zw";
  public static final String APP_ID = "25006";
  public static final String VERSION_NAME = "5.4.2";
}
