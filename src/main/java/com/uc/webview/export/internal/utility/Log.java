package com.uc.webview.export.internal.utility;

/**
 * The SDK's log: written to the platform log only while CD logging is on (CDManager.setPrintLog).
 */
public final class Log {
    private Log() {
    }

    public static void v(String tag, String msg) {
        if (com.uc.webview.export.cd.CDController.enablePrintLog()) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (com.uc.webview.export.cd.CDController.enablePrintLog()) {
            android.util.Log.i(tag, msg);
        }
    }
}
