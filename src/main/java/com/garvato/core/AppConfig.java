/*
 * Holds compile-time constants for the package name, debug switch, build type, flavor, and version
 * name and code.
 */
package com.garvato.core;

public final class AppConfig {

    public static final String PACKAGE_NAME = "com.garvato.core";

    /**
     * DEBUG模式开关
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "zw";

    public static final String VERSION_NAME = "5.4.2";

    public static final String VERSION_CODE = "24121";
}
