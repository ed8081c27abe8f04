/*
 * Release build constants. DEBUG is computed by Boolean.parseBoolean, so it is not a compile-time
 * constant and is read at run time, while the string literals are inlined.
 */
package app.build.channelapi;

public final class ChannelApiBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String PACKAGE_NAME = "com.yy.mobile.channelapi";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "21313";
  public static final String VERSION_NAME = "5.4.2";
}
