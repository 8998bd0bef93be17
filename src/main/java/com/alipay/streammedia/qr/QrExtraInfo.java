package com.alipay.streammedia.qr;

import java.util.List;

/**
 * Per-frame summary of QR work, in the same shape as OnedExtraInfo. The counts and the items list
 * are set independently.
 */
public class QrExtraInfo {
    public int decodedNum;
    public int detectedNum;
    /**
     * May be null, so callers must check it before iterating.
     */
    public List<QrExtraItemInfo> items;

    public int getDecodedNum() {
        return this.decodedNum;
    }

    public int getDetectedNum() {
        return this.detectedNum;
    }

    public List<QrExtraItemInfo> getItems() {
        return this.items;
    }

    public void setDecodedNum(int decodedNum) {
        this.decodedNum = decodedNum;
    }

    public void setDetectedNum(int detectedNum) {
        this.detectedNum = detectedNum;
    }

    public void setItems(List<QrExtraItemInfo> items) {
        this.items = items;
    }
}
