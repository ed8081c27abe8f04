/*
 * Release build constants. DEBUG comes from parsing a string, so it is evaluated at class
 * initialization rather than inlined like the literals.
 */
package app.build.dorveza;

public final class DorveZaBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String PACKAGE_NAME = "com.yy.mobile.dorveza";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "21313";
  public static final String VERSION_NAME = "5.4.2";
}
