package com.alibaba.mdlp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts of the host app read from its manifest meta-data: the mtop app key (online or daily),
 * the user number and the umid.
 */
public class AppInfoUtils {

    public static String getAppKey(Context context, boolean isOnline) {
        return metaData(context, isOnline ? "mdlp.appkey" : "mdlp.appkey.daily");
    }

    public static String getUserNum(Context context) {
        return metaData(context, "mdlp.user_num");
    }

    public static String getUmid(Context context) {
        return metaData(context, "mdlp.umid");
    }

    private static String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
