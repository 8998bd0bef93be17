/*
 * Static helpers that tell which process the app runs in and whether the build is debuggable. init
 * must store the context first, since every lookup reads sApplication. Each answer is computed
 * once and cached in a static field; the process name comes from the ActivityManager and, failing
 * that, from the /proc cmdline file.
 */
package com.zalnotra.lopstation.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class LexGlobal {
    public static Context sApplication;

    private static Boolean isMainProcess;
    private static String sProcessName;
    private static Boolean isDebug;

    public static String getCurrProcessName() {
        // Empty as well as null triggers a lookup, so a name that could not be found is looked up
        // again on the next call.
        if (TextUtils.isEmpty(sProcessName)) {
            String name = getCurrentProcessNameViaActivityManager();
            sProcessName = TextUtils.isEmpty(name) ? getCurrentProcessNameViaLinuxFile() : name;
        }
        return sProcessName;
    }

    private static String getCurrentProcessNameViaActivityManager() {
        if (sProcessName != null) {
            return sProcessName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) sApplication.getSystemService(android.content.Context
                .ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = mActivityManager.getRunningAppProcesses();
        if (appProcessInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfoList) {
            // The first entry whose pid matches is cached directly in sProcessName.
            if (appProcess != null && appProcess.pid == pid) {
                sProcessName = appProcess.processName;
                break;
            }
        }
        return sProcessName;
    }

    private static String getCurrentProcessNameViaLinuxFile() {
        String path = "/proc/" + android.os.Process.myPid() + "/cmdline";
        FileInputStream fis = null;
        int len = 0;
        String result = null;
        byte[] buffer = new byte[1024];
        try {
            fis = new FileInputStream(path);
            len = fis.read(buffer);
        } catch (Exception e) {
            Log.w("init", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // len stays 0 when opening or reading fails and is -1 on an empty file, so result stays
        // null; trim drops trailing NUL bytes, which sort below space.
        if (len > 0) {
            final String s = new String(buffer, 0, len).trim();
            result = s;
        }
        return result;
    }

    public static void init(Context application) {
        sApplication = application;
    }


    public static boolean isMainProcess() {
        if (isMainProcess == null) {
            // Only the process whose name equals the package name counts as main; the comparison
            // runs once and is then cached.
            isMainProcess = TextUtils.equals(sApplication.getPackageName(), getCurrProcessName());
        }
        return isMainProcess;
    }


    public static boolean isDebugApp() {
        if (isDebug != null) {
            return isDebug;
        }

        try {
            // Tests the FLAG_DEBUGGABLE bit; any exception is cached as false.
            isDebug = (0 != (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            isDebug = false;
        }
        return isDebug;
    }

}
