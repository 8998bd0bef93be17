package com.alipay.streammedia.qr;

/**
 * A region of a frame in pixels: its left and top corner and its size.
 */
public class DetectRect {
    public int x;
    public int y;
    public int w;
    public int h;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
