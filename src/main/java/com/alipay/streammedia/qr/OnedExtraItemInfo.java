/*
 * Plain record of six public fields, two floats and four ints, used as the element type of the
 * list in OnedExtraInfo. Each getter and setter only reads or assigns its field with no validation
 * or conversion, so negative, zero or out-of-range values are kept exactly as given, and any
 * checks belong to the code that reads them.
 */
package com.alipay.streammedia.qr;

public class OnedExtraItemInfo {
    public float onedBarPixels;
    public int onedBarType;
    public int onedBinarizerIndex;
    /**
     * A float, so NaN or infinity also passes through the setter unchanged.
     */
    public float onedDecodeScaleFactor;
    public int onedRotate;
    public int workMode;

    public float getOnedBarPixels() {
        return this.onedBarPixels;
    }

    public int getOnedBarType() {
        return this.onedBarType;
    }

    public int getOnedBinarizerIndex() {
        return this.onedBinarizerIndex;
    }

    public float getOnedDecodeScaleFactor() {
        return this.onedDecodeScaleFactor;
    }

    public int getOnedRotate() {
        return this.onedRotate;
    }

    public int getWorkMode() {
        return this.workMode;
    }

    public void setOnedBarPixels(float onedBarPixels) {
        this.onedBarPixels = onedBarPixels;
    }

    public void setOnedBarType(int onedBarType) {
        this.onedBarType = onedBarType;
    }

    public void setOnedBinarizerIndex(int onedBinarizerIndex) {
        this.onedBinarizerIndex = onedBinarizerIndex;
    }

    public void setOnedDecodeScaleFactor(float onedDecodeScaleFactor) {
        this.onedDecodeScaleFactor = onedDecodeScaleFactor;
    }

    public void setOnedRotate(int onedRotate) {
        this.onedRotate = onedRotate;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }
}
