/*
 * Mutable holder of two counts and a list of OnedExtraItemInfo, reached through QrDecodeResult;
 * the counts are separate fields that nothing ties to the list size, and setItems keeps the given
 * list reference.
 */
package com.alipay.streammedia.qr;

import java.util.List;

public class OnedExtraInfo {
    public int decodedNum;
    public int detectedNum;
    public List<OnedExtraItemInfo> items;

    public int getDecodedNum() {
        return this.decodedNum;
    }

    public int getDetectedNum() {
        return this.detectedNum;
    }

    public List<OnedExtraItemInfo> getItems() {
        return this.items;
    }

    public void setDecodedNum(int decodedNum) {
        this.decodedNum = decodedNum;
    }

    public void setDetectedNum(int detectedNum) {
        this.detectedNum = detectedNum;
    }

    public void setItems(List<OnedExtraItemInfo> items) {
        this.items = items;
    }
}
