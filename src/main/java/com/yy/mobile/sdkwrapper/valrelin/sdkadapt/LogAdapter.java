/*
 * Bridges the logging.LogSink interface to the app's Logger. Each level's plain and format
 * overloads map to the matching Logger call. SdkAdapter hands a new instance to the channel
 * service during start-up.
 */
package com.yy.mobile.sdkwrapper.valrelin.sdkadapt;

import com.yy.mobile.util.log.Logger;

import logging.LogSink;

class LogAdapter implements LogSink {
    public void v(String subTag, String msg) {
        Logger.verbose(subTag, msg);
    }

    public void v(String subTag, String msgFormat, Object... args) {
        Logger.verboseFormat(subTag, msgFormat, args);
    }

    public void i(String subTag, String msg) {
        Logger.info(subTag, msg);
    }

    public void i(String subTag, String msgFormat, Object... args) {
        Logger.infoFormat(subTag, msgFormat, args);
    }

    public void d(String subTag, String msg) {
        Logger.debug(subTag, msg);
    }

    /**
     * The throwable is passed to debugFormat as the only format argument, with msg as the format
     * string.
     */
    public void d(String subTag, String msg, Throwable tr) {
        Logger.debugFormat(subTag, msg, tr);
    }

    public void d(String subTag, String msgFormat, Object... args) {
        Logger.debugFormat(subTag, msgFormat, args);
    }

    public void w(String subTag, String msg) {
        Logger.warn(subTag, msg);
    }

    public void w(String subTag, String msgFormat, Object... args) {
        Logger.warnFormat(subTag, msgFormat, args);
    }

    public void e(String subTag, String msg) {
        Logger.error(subTag, msg);
    }

    public void e(String subTag, String msg, Throwable tr) {
        // Passes the throwable together with an empty argument array, so msg is logged without
        // formatting arguments.
        Logger.error(subTag, msg, tr, new Object[]{});
    }

    public void e(String subTag, String msgFormat, Object... args) {
        Logger.errorFormat(subTag, msgFormat, args);
    }
}
