/*
 * Builds and caches two strings for the app: a device description made of manufacturer, model,
 * Android SDK level and a caller-given build id, and the app's version name read from the package
 * manager. Both share one static map under fixed keys, so each is computed on its first call and
 * the cached value is returned from then on.
 */
package com.zalnotra.lmsandroid.networkv2.utils;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class AppInfoUtil {

    private static final String VERSION = "version"; // 缓存中app version key
    private static final String DEVICE_TYPE = "device-type";

    // 缓存cache
    private static Map<String, String> cache = new HashMap<>();

    /**
     * 生成设备信息
     * 格式: {厂家型号} || Android: {SDK版本号} || Build: {buildId}
     */
    public static String deviceType(String buildId) {
        // Only the buildId of the first call is used; later calls return the cached string even
        // when given a different buildId.
        if(!cache.containsKey(DEVICE_TYPE)) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Avoids naming the maker twice: maker "M" with model "M 5" stays "M 5", while model
            // "5" becomes "M 5".
            if (model.startsWith(manufacturer)) {
                model = model + "";
            } else {
                model = manufacturer + " " + model;
            }
            int version = Build.VERSION.SDK_INT;
            model = model + " || Android: " + version + " || Build: " + buildId;
            cache.put(DEVICE_TYPE , model);
        }
        return cache.get(DEVICE_TYPE);
    }


    /**
     * 获取版本号
     */
    public static String getAppVersion(Context context) {
        if(!cache.containsKey(VERSION)) {
            // Fallback if the lookup throws; it is cached too, so a failed lookup is not retried.
            String versionName = "0";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            cache.put(VERSION, versionName);
        }
        return cache.get(VERSION);
    }
}
