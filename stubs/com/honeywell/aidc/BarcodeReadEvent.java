/* Stand-in for the Honeywell AIDC SDK (see AidcManager): a barcode that was read. */
package com.honeywell.aidc;

public final class BarcodeReadEvent {
    private final String barcodeData;

    BarcodeReadEvent(String barcodeData) {
        this.barcodeData = barcodeData;
    }

    public String getBarcodeData() {
        return barcodeData;
    }
}
