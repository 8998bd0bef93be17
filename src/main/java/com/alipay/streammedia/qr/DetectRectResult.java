/*
 * Mutable holder of a detection mode int, a float pixel value and a DetectRect reference, used as
 * the element type of QrDecodeResult's detectRect list; its accessors do no checks.
 */
package com.alipay.streammedia.qr;

public class DetectRectResult {
    public int detectMode;
    public float pixels;
    public DetectRect rect;

    public int getDetectMode() {
        return this.detectMode;
    }

    public float getPixels() {
        return this.pixels;
    }

    public DetectRect getRect() {
        return this.rect;
    }

    public void setDetectMode(int detectMode) {
        this.detectMode = detectMode;
    }

    public void setPixels(float pixels) {
        this.pixels = pixels;
    }

    public void setRect(DetectRect rect) {
        this.rect = rect;
    }
}
