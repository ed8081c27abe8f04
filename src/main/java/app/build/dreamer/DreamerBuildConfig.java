/*
 * Compile-time constants for a release build: the debug flag is off, with package name, build
 * type, build and revision numbers, and version name.
 */
package app.build.dreamer;

public final class DreamerBuildConfig {
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.yy.mobile.ycloud.ixletro";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_NUMBER = "21313";
    public static final String REVISION = "21313";
    public static final String VERSION_NAME = "5.4.2";
}
