package com.melsatia.android.decoder.laplace;

/**
 * Sharpness of a frame: the standard deviation of the Laplacian of its luminance (Y) plane.
 */
public class LaplaceTransform {

    public static float getLaplaceStd(byte[] yByte, byte[] uvByte, int width, int height) {
        double sum = 0;
        double squares = 0;
        long count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int laplace = (yByte[i - 1] & 0xFF) + (yByte[i + 1] & 0xFF) + (yByte[i - width] & 0xFF)
                        + (yByte[i + width] & 0xFF) - 4 * (yByte[i] & 0xFF);
                sum += laplace;
                squares += (double) laplace * laplace;
                count++;
            }
        }
        if (count == 0) {
            return 0;
        }
        double mean = sum / count;
        return (float) Math.sqrt(squares / count - mean * mean);
    }
}
