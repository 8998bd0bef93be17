package com.alipay.streammedia.qr;

/**
 * Details for one QR symbol. The values are stored as given.
 */
public class QrExtraItemInfo {
    public int dotsSize;
    public int ecLevel;
    public float pixelsPerDot;
    /**
     * The array is stored and returned by reference. Changing it from outside also changes this
     * object.
     */
    public float[] rotates;
    public int workMode;

    public int getDotsSize() {
        return this.dotsSize;
    }

    public int getEcLevel() {
        return this.ecLevel;
    }

    public float getPixelsPerDot() {
        return this.pixelsPerDot;
    }

    public float[] getRotates() {
        return this.rotates;
    }

    public int getWorkMode() {
        return this.workMode;
    }

    public void setDotsSize(int dotsSize) {
        this.dotsSize = dotsSize;
    }

    public void setEcLevel(int ecLevel) {
        this.ecLevel = ecLevel;
    }

    public void setPixelsPerDot(float pixelsPerDot) {
        this.pixelsPerDot = pixelsPerDot;
    }

    public void setRotates(float[] rotates) {
        this.rotates = rotates;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }
}
