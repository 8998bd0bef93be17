package com.melsatia.android.decoder.core;

import java.util.List;

/**
 * The barcodes read from one frame.
 */
public class BarScanResult {

    private final List<BarcodeInfo> barCodeInfoList;

    public BarScanResult(List<BarcodeInfo> barCodeInfoList) {
        this.barCodeInfoList = barCodeInfoList;
    }

    public List<BarcodeInfo> getBarCodeInfoList() {
        return barCodeInfoList;
    }

    public static class BarcodeInfo {
        private final String content;

        public BarcodeInfo(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
