/*
 * Compile-time constants for a release build: the debug flag is off, with package name, build
 * type, build number, and app and SDK version names set to the same value.
 */
package app.build.melrolor;

public final class MelroLorBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String PACKAGE_NAME = "com.yy.mobile.ycloud.melroLor";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_NUMBER = "21313";
  public static final String VERSION_NAME = "5.4.2";
  public static final String SDK_VERSION_NAME = "5.4.2";
}
