package com.alibaba.mdlp.util;

import android.util.Log;

/**
 * The module's log: "mdlp." tags on android.util.Log; a message with arguments is formatted
 * with String.format, and a Throwable as the only argument is logged with its stack.
 */
public class Logger {

    private static boolean enabled = true;

    public static String getTag(String name) {
        return "mdlp." + name;
    }

    public static String getTag(Class<?> clazz) {
        return getTag(clazz.getSimpleName());
    }

    public static String buildTag(String name) {
        return getTag(name);
    }

    public static String makeTag(String name) {
        return getTag(name);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String tag, String msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        print(Log.DEBUG, tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        print(Log.WARN, tag, msg, args);
    }

    private static void print(int level, String tag, String msg, Object... args) {
        if (!enabled) {
            return;
        }
        if (args.length == 1 && args[0] instanceof Throwable) {
            Log.println(level, tag, msg + '\n' + Log.getStackTraceString((Throwable) args[0]));
        } else {
            Log.println(level, tag, args.length == 0 ? msg : String.format(msg, args));
        }
    }
}
