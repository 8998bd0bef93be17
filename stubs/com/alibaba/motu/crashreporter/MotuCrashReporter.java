/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.motu.crashreporter;

import android.content.Context;

public class MotuCrashReporter {
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();
    private volatile IUTCrashCaughtListener listener;

    public static MotuCrashReporter getInstance() { return INSTANCE; }

    public boolean enable(Context context, String appId, String appKey, String appVersion, String channel, String userNick, ReporterConfigure configure) {
        return true;
    }

    public void setCrashCaughtListener(IUTCrashCaughtListener listener) { this.listener = listener; }
}
