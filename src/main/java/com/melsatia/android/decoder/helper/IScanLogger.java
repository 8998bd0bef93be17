package com.melsatia.android.decoder.helper;

/**
 * Where the scanner's log lines go (see ScanLogger.setScanLogger).
 */
public interface IScanLogger {
    void LogI(String tag, String message);
}
