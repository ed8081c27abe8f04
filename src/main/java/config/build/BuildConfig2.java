/*
 * Fixed constants for a release build; as compile-time constants they are inlined into the code
 * that reads them, so changing a value means recompiling those callers.
 */
package config.build;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zj.easyfloat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zw";
  public static final String VERSION_CODE = "25006";
  public static final String VERSION_NAME = "5.4.2";
}
