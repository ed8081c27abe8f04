package app.build.entrance;

public final class EntranceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.yy.dreamer.plugin.entrance";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zw";
  /**
   * Same id as BrataDexBuildConfig.APP_ID, but held as a String.
   */
  public static final String APP_ID = "25754";
  public static final String VERSION_NAME = "5.4.2";
}
