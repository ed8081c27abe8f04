package app.config;

/**
 * Compile-time constants: javac inlines them into callers, so changing one needs those callers
 * recompiled.
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PROTOCOL_PACKAGE = "com.yy.mobile.protocols";
    public static final String BUILD_TYPE = "release";
    public static final String APP_ID = "21313";
    public static final String VERSION_NAME = "5.4.2";
}
