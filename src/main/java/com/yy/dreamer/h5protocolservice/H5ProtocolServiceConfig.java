package com.yy.dreamer.h5protocolservice;

/**
 * Helper class to allow access to build information.
 */
public final class H5ProtocolServiceConfig {

    /**
     * Build constants. DEBUG is false, in line with BUILD_TYPE "release".
     */
    public static final String PACKAGE_NAME = "com.yy.dreamer.h5protocolservice";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "zm";
    public static final boolean DEBUG = false;

}
