/*
 * Supplies a per-install device id made of the system Android ID and a random UUID. initId reads
 * it from private shared preferences and creates and stores it only when none is saved, so later
 * runs reuse the same value. getDeviceId keeps the result in a static field after masking control
 * and non-ASCII characters. It reads the application from EnvComponentUtils, so
 * EnvComponentUtils.init must have run first.
 */
package com.zalnotra.lmsandroid.networkv2.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;

public class DeviceData {

    private static final String DEVICE_PREFS = "stats_data";
    private static final String DEVICE_ID = "id";
    private static String deviceId;


    @VisibleForTesting
    public static String createId(@NonNull Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Yields "<androidId>|<uuid>"; a null Android ID turns into the text "null" by string
        // concatenation.
        return id + "|" + UUID.randomUUID();
    }


    /**
     * Synchronized so concurrent first calls cannot each create and store a separate id.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = initId(EnvComponentUtils.sApplication);
            // Masking applies only to the in-memory copy; the stored preference keeps the raw
            // string.
            deviceId = normalizeString(deviceId);
        }
        return deviceId;
    }

    @VisibleForTesting
    public static String initId(@NonNull Context context) {
        String id = loadId(context);
        // Null means no id was saved yet.
        if (id == null) {
            id = createId(context);
            storeId(context, id);
        }
        return id;
    }

    @VisibleForTesting
    public static String loadId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(DEVICE_ID, null);
    }

    // 将控制字符和非ASCII字符替换为 'x'
    public static String normalizeString(String val) {
        StringBuilder sb = new StringBuilder(val);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            // Replaces chars 0x00 to 0x1F and 0x7F upward, e.g. "a\tb" becomes "axb"; length is
            // unchanged.
            if (c <= '\u001f' || c >= '\u007f') {
                sb.setCharAt(i, 'x');
            }
        }
        return sb.toString();
    }

    /**
     * 存储 DeviceId
     */
    @VisibleForTesting
    public static void storeId(Context context, String id) {
        SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        // apply() writes asynchronously, but the in-memory preferences see the new value at once.
        prefs.edit().putString(DEVICE_ID, id).apply();
    }


}
