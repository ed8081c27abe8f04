// Stand-in for the maker's logging SDK (outside code, com.yy.mobile.util.log.Logger): every form the
// app calls writes to android.util.Log. A message with arguments is a String.format pattern; a
// Throwable as the message or as the last argument is logged with its stack trace.
package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

import java.util.Arrays;

public class Logger {
    public static void print(int priority, Object tag, Object msg, Object... args) {
        Throwable thrown = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            thrown = (Throwable) args[args.length - 1];
            args = Arrays.copyOf(args, args.length - 1);
        }
        String text;
        if (msg instanceof Throwable && thrown == null) {
            thrown = (Throwable) msg;
            text = "";
        } else {
            text = String.valueOf(msg);
            if (args != null && args.length > 0) {
                try {
                    text = String.format(text, args);
                } catch (RuntimeException e) {
                    text = text + " " + Arrays.toString(args);
                }
            }
        }
        if (thrown != null) {
            text = text + '\n' + Log.getStackTraceString(thrown);
        }
        String name = tag instanceof String ? (String) tag
                : tag == null ? "null" : tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag.getClass().getSimpleName();
        Log.println(priority, name, text);
    }

    public static void verbose(Object tag, Object msg, Object... args) { print(Log.VERBOSE, tag, msg, args); }

    public static void v(Object tag, Object msg, Object... args) { print(Log.VERBOSE, tag, msg, args); }

    public static void verboseFormat(Object tag, Object msg, Object... args) { print(Log.VERBOSE, tag, msg, args); }

    public static void debug(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void d(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void df(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void debugFormat(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void debugArgs(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void trace(Object tag, Object msg, Object... args) { print(Log.DEBUG, tag, msg, args); }

    public static void info(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void i(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void infof(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void infoFormat(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void infoArgs(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void log(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void logInfo(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void logFormat(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void format(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void printf(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void notice(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void c(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void x(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void U(Object tag, Object msg, Object... args) { print(Log.INFO, tag, msg, args); }

    public static void warn(Object tag, Object msg, Object... args) { print(Log.WARN, tag, msg, args); }

    public static void w(Object tag, Object msg, Object... args) { print(Log.WARN, tag, msg, args); }

    public static void warnf(Object tag, Object msg, Object... args) { print(Log.WARN, tag, msg, args); }

    public static void warnFormat(Object tag, Object msg, Object... args) { print(Log.WARN, tag, msg, args); }

    public static void error(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void e(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void g(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void errorf(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void errorFormat(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void errorWithCause(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void errorWithThrowable(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void errorThrowable(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void logError(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void logException(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    public static void logThrowable(Object tag, Object msg, Object... args) { print(Log.ERROR, tag, msg, args); }

    /** The current call stack, for a message. */
    public static String getStackTrace() {
        return Log.getStackTraceString(new Throwable("stack"));
    }

    public static void printStack(Object tag) {
        print(Log.DEBUG, tag, getStackTrace());
    }

    /** android.util.Log writes at once: nothing is buffered. */
    public static void flush(Object tag) {
    }

    /** A build that is not debuggable is a release build. */
    public static boolean isRelease() { return !BasicConfig.getInstance().isDebuggable(); }

    public static boolean isDebug() { return !isRelease(); }

    public static boolean isDebuggable() { return !isRelease(); }

    public static boolean isDebugEnabled() { return !isRelease(); }

    public static boolean isDebugDisabled() { return isRelease(); }

    public static boolean isVerboseDisabled() { return isRelease(); }

    public static boolean isLogLevelAboveDebug() { return isRelease(); }

    public static boolean isInfoEnabled() { return true; }

    public static boolean isLogEnabled() { return true; }
}
