/*
 * Forwards log messages, with a fixed tag, to one app-supplied IScanLogger held statically; until
 * one is set, messages are dropped.
 */
package com.melsatia.android.decoder.helper;

public class ScanLogger {

    private static final String TAG = "ScannerLog";

    public static IScanLogger sIScanLogger;

    public static void LogI(String message) {
        if (sIScanLogger != null) {
            sIScanLogger.LogI(TAG, message);
        }
    }

    public static void setScanLogger(IScanLogger sIScanLogger) {
        ScanLogger.sIScanLogger = sIScanLogger;
    }

}
