/*
 * Judges whether the camera image has settled by tracking a score per frame. Each checkStable call
 * copies the frame's first width*height bytes and the remaining bytes into reused buffers, then
 * gets a score from LaplaceTransform.getLaplaceStd. The newest score is compared with the previous
 * one as a relative change rate. A frame counts as stable only when this rate and the previous
 * call's rate are both nonzero and below laplaceRateMax.
 */
package com.melsatia.android.decoder.laplace;

import java.math.BigDecimal;
import java.util.ArrayDeque;

public class LaplaceFilter {

    /**
     * 计算拉普拉斯方差所需要的帧数
     */
    private int DetectFrames = 3;

    private float mLastRate = 0.0f;

    private static final String TAG = "LaplaceFilter";

    private ArrayDeque<Float> mLaplaceQueue = new ArrayDeque<>();
    private byte[] yByte;
    private byte[] uvByte;
    private int widthHeightProduct;
    private int frameWidth;
    private int frameHeight;

    private float laplaceRateMax = 0.15f;

    /**
     * Returns |initial - end| / initial, with both values truncated to two decimals for the
     * subtraction only. For example, initial 2.0 and end 2.25 give 0.25 / 2.0 = 0.125. A zero on
     * either side returns 0, which doCheck treats as unstable.
     */
    private float calculateRate(float initial, float end) {
        if (initial != 0 && end != 0) {
            float subtract = subtract(getFloat(initial), getFloat(end));
            float nStart = Math.abs(subtract);
            float number = nStart * 100;
            return number / (initial * 100);
        } else {
            return 0;
        }
    }

    /**
     * 获取当前帧的拉普拉斯变换方差值
     *
     * @return 拉普拉斯变换方差值
     */
    private float getLaplaceStd(byte[] bytes, int width, int height) {

        int length = bytes.length;
        int wXh = width * height;

        // A buffer shorter than one width*height plane returns a fixed score of 1 without touching
        // the buffers.
        if (length < wXh) {
            return 1;
        }

        // Buffers are reallocated only when the frame size changes. The second buffer's length
        // comes from the first frame of that size, so later frames of that size must have the same
        // total length.
        if ((frameWidth != width) || (frameHeight != height)) {
            widthHeightProduct = width * height;
            frameWidth = width;
            frameHeight = height;
            yByte = new byte[widthHeightProduct];
            uvByte = new byte[bytes.length - widthHeightProduct];
        }

        System.arraycopy(bytes, 0, yByte, 0, widthHeightProduct);
        System.arraycopy(bytes, widthHeightProduct, uvByte, 0, bytes.length - widthHeightProduct);

        return LaplaceTransform.getLaplaceStd(yByte, uvByte, width, height);
    }

    /**
     * The subtraction uses the floats' decimal string forms, so it works on the printed values and
     * not on their binary expansions.
     */
    public static float subtract(float d1, float d2) {
        BigDecimal bd1 = new BigDecimal(Float.toString(d1));
        BigDecimal bd2 = new BigDecimal(Float.toString(d2));
        return bd1.subtract(bd2).floatValue();
    }

    /**
     * 判断当前帧是否稳定
     *
     * @return 是否图片稳定标记
     */
    public boolean checkStable(byte[] bytes, int width, int height) {
        float laplaceStd = getLaplaceStd(bytes, width, height);

        if (mLaplaceQueue.size() == 0) {
            mLaplaceQueue.addFirst(laplaceStd);
            return false;
        } else if (mLaplaceQueue.size() < DetectFrames - 1) {
            mLaplaceQueue.addFirst(laplaceStd);
            mLastRate = calculateRate(mLaplaceQueue.getLast(), laplaceStd);
            return false;
        } else {
            return doCheck(laplaceStd);
        }
    }

    /**
     * Dropping the oldest score before pushing the newest keeps two entries. The rate therefore
     * always compares consecutive frames, and stability needs two small changes in a row.
     */
    private boolean doCheck(float laplaceStd) {
        mLaplaceQueue.pollLast();
        mLaplaceQueue.addFirst(laplaceStd);

        float currentRate = calculateRate(mLaplaceQueue.getLast(), laplaceStd);
        float lastRate = mLastRate;
        mLastRate = currentRate;

        // With the default 0.15, rates of 0.05 and then 0.10 give true. Any rate of exactly 0,
        // including a zero score, gives false.
        return lastRate != 0 && currentRate != 0
                && lastRate < laplaceRateMax && currentRate < laplaceRateMax;

    }

    private static float getFloat(float f) {
        BigDecimal b = new BigDecimal(f);
        // Truncates toward zero, so 1.239 becomes 1.23 and -1.239 becomes -1.23.
        return b.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }

    public void setLaplaceRateMax(float laplaceRateMax) {
        // A zero argument is ignored and the current threshold is kept.
        if (laplaceRateMax != 0) {
            this.laplaceRateMax = laplaceRateMax;
        }
    }

}
