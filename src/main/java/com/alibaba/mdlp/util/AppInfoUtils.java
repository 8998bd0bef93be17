package com.alibaba.mdlp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;

/**
 * Facts of the host app: the mtop app key (online or daily) and the user number from its manifest
 * meta-data, the umid from the device security SDK.
 */
public class AppInfoUtils {

    public static String getAppKey(Context context, boolean isOnline) {
        return metaData(context, isOnline ? "mdlp.appkey" : "mdlp.appkey.daily");
    }

    public static String getUserNum(Context context) {
        return metaData(context, "mdlp.user_num");
    }

    public static String getUmid(Context context) {
        try {
            return SecurityGuardManager.getInstance(context).getUMIDComp().getSecurityToken(0);
        } catch (SecException e) {
            return null;
        }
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
