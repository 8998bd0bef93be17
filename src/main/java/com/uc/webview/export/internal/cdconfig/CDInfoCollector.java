/*
 * Pushes build, package, activity and device facts into the condition store as name/value string
 * pairs. Each value goes through a static reflective call that ignores its own failures. getParam
 * resolves one configured parameter: it looks at live consumer data first, then at stored
 * preferences. It returns null for keys that CDSchema.types does not list.
 */
package com.uc.webview.export.internal.cdconfig;

import android.app.ActivityManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.uc.webview.export.Build;
import com.uc.webview.export.internal.utility.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class CDInfoCollector {
    /**
     * Each updateCondition call stands alone, so a failure in one does not stop the later ones.
     */
    public static void reportBuildInfo(Context context) {
        CDConsumerProxy.updateCondition("prd", Build.SDK_PRD);
        CDConsumerProxy.updateCondition("pfid", Build.SDK_PROFILE_ID);
        CDConsumerProxy.updateCondition("package_name", context.getPackageName());
        // Reported only when there is a running task; getRunningTasks(1) returns at most the top one.
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
        if (!tasks.isEmpty()) {
            CDConsumerProxy.updateCondition("activity_name", tasks.get(0).topActivity.getClassName());
        }
        // Joins the three version parts with dots; for example 3, 22 and 1 give "3.22.1".
        CDConsumerProxy.updateCondition("versions", Build.Version.MAJOR + "." + Build.Version.MINOR + "." + Build.Version.BUILD_SERIAL);
        CDConsumerProxy.updateCondition("imei",CDInfoCollector.getImei(context));
        CDConsumerProxy.updateCondition("build_cpu_abi",android.os.Build.CPU_ABI);
        CDConsumerProxy.updateCondition("build_cpu_abi2",android.os.Build.CPU_ABI2);
        CDConsumerProxy.updateCondition("build_cpu_device",android.os.Build.DEVICE);
        // Concatenating with an empty string turns the SDK level into text, for example 28 becomes
        // "28".
        CDConsumerProxy.updateCondition("build_version_sdk_int",android.os.Build.VERSION.SDK_INT+"");
        CDConsumerProxy.updateCondition("build_version_release",android.os.Build.VERSION.RELEASE);
    }

    /**
     * Any exception from the telephony service is swallowed. A null or empty id becomes the
     * literal text "null", so the condition always gets a non-null value.
     */
    private static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
        }
        if (StringUtils.isEmpty(imei)) {
            imei = "null";
        }
        return imei;
    }

     /**
      * Live data wins when the controller is ready and some origin holds the key. For a boolean
      * key the result is whether that origin's entry matches "true". For a string key it is the
      * first value of the merged consumer. Otherwise stored preferences are read by type; the
      * result is null if nothing is stored.
      */
     public static Object getParam(String key) {
        Object param = null;
        if (!CDSchema.types.containsKey(key)) {
            return null;
        }
        if (CDManager.isInitialized() && CDManager.getInstance().hasKey(key)) {
             if (CDSchema.CDValueType.BOOLEAN == CDSchema.types.get(key)) {
                 return CDManager.getInstance().updateValue(key,"true");
             } else if (CDSchema.CDValueType.STRING == CDSchema.types.get(key)) {
                 ArrayList<String> values = CDManager.getInstance().getValues(key);
                 return values.get(0);
             }
        }
        if (CDPreferences.contains2(key)) {
            if (CDSchema.CDValueType.BOOLEAN == CDSchema.types.get(key)) {
                param = CDPreferences.getBoolean(key);
            } else if (CDSchema.CDValueType.STRING == CDSchema.types.get(key)) {
                param = CDPreferences.getString(key);
            }
        }
        return param;
    }
}
