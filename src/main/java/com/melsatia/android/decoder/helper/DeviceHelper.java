package com.melsatia.android.decoder.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceHelper {

    /** @return the screen's width and height in pixels */
    public static int[] getScreenConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
