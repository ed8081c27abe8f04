/*
 * Holds constant build facts for this plugin: build type, debug flag, package name, build and
 * version identifiers, and the list of module identifiers.
 */
package com.yy.mobile.plugin.ycloud;

/**
 * to keep buildInfo
 **/
public final class BuildInfo {

    /**
     * The scalar fields are compile-time constants, so Java copies their values into any code that
     * reads them, and that code must be recompiled to see a change.
     */
    public static final boolean debug = false;
    public static final String packageName = "com.yy.mobile.plugin.ycloud";
    public static final String buildType = "release";
    public static final String buildTime = "2026-09-08 17:37:54";
    public static final String buildNumber = "21313";
    public static final String versionName = "5.4.2";
    public static final String versionCode = "21";
    /**
     * Unlike the fields above, this array is a runtime object and is not copied into callers.
     */
    public static final String[] modules = new String[] {
        "ycloudarchandroidKINDSycloudarchandroid",
        "ycloudarchandroidKINDSapp",
        "ycloudarchandroidKINDSbizsdk",
        "ycloudarchandroidKINDSchannelapi",
        "ycloudarchandroidKINDSsdkwrapper",
        "ycloudarchandroidKINDSycloud",
        "ycloudarchandroidKINDSycloudarchunionadapter",
        "ycloudarchandroidKINDSyclouddreamerimpl",
        "ycloudarchandroidKINDSyyprotocols"
    };
}
