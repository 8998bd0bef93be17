package com.melsatia.android.decoder.callback;

import com.melsatia.android.decoder.core.BarScanResult;

/**
 * Gets the barcodes read from a preview frame, on the camera thread.
 */
public interface ScanResultCallBack {
    void onBarScanResult(BarScanResult result);
}
