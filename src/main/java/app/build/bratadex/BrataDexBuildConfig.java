/*
 * Compile-time constants for a release build; because each value is a literal, code that reads
 * these fields gets the value inlined at compile time.
 */
package app.build.bratadex;

public final class BrataDexBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.yy.dreamer.plugin.bratadex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zw";
  public static final int APP_ID = 25754;
  public static final String VERSION_NAME = "5.4.2";
}
