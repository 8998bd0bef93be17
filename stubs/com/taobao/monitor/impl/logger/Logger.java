/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.monitor.impl.logger;

public final class Logger {
    private static volatile boolean debug;

    private Logger() {}

    public static void setDebug(boolean d) { debug = d; }
}
