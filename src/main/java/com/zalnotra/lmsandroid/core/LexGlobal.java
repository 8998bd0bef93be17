/*
 * Holds the application context and lazily computes and caches facts about the running app:
 * whether it is debuggable, the current process name and whether that process is the main one.
 * init must be called before the queries, since they read sApplication. The process name comes
 * from the ActivityManager process list or, when that yields nothing, from /proc/<pid>/cmdline,
 * and isMainProcess compares it with the package name.
 */
package com.zalnotra.lmsandroid.core;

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

    private static String sProcessName;
    /**
     * Boxed so that null means not yet computed.
     */
    private static Boolean isDebug;
    private static Boolean isMainProcess;

    public static void init(Context context) {
        sApplication = context;
    }


    public static boolean isDebugApp() {
        if (isDebug != null) {
            return isDebug;
        }

        // If sApplication is still null, the NullPointerException is caught and false is cached
        // for all later calls.
        try {
            ApplicationInfo applicationInfo = sApplication.getApplicationInfo();
            isDebug = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            isDebug = false;
        }

        return isDebug;
    }


    public static boolean isMainProcess() {
        if (isMainProcess == null) {
            // Main process means its name equals the package name, e.g. com.example.app matches
            // but com.example.app:push does not; the answer is cached after the first call.
            isMainProcess = (TextUtils.equals(sApplication.getPackageName(), getCurrProcessName()));
        }

        return isMainProcess;
    }

    /**
     * 获取进程名字
     */
    public static String getCurrProcessName() {
        // Checked with isEmpty, so a null or empty result is looked up again on the next call.
        if (TextUtils.isEmpty(sProcessName)) {
            String currProcessNameViaAM = getCurrentProcessNameViaActivityManager();
            sProcessName = TextUtils.isEmpty(currProcessNameViaAM) ? getCurrentProcessNameViaLinuxFile() :
                    currProcessNameViaAM;
        }

        return sProcessName;
    }

    private static String getCurrentProcessNameViaActivityManager() {
        // Returns the cached name if any; otherwise it scans the running processes for this pid
        // and caches the match, returning null when the service, the list or a match is missing.
        if (sProcessName != null) {
            return sProcessName;
        }

        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) sApplication.getSystemService(Context.ACTIVITY_SERVICE);

        if (am == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess != null && appProcess.pid == pid) {
                sProcessName = appProcess.processName;
                break;
            }
        }

        return sProcessName;
    }

    private static String getCurrentProcessNameViaLinuxFile() {
        String cmdlineFilePath = "/proc/" + android.os.Process.myPid() + "/cmdline";

        String result = null;
        FileInputStream inputStream = null;
        // A single read of at most 1024 bytes, so a longer command line is cut off.
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            inputStream = new FileInputStream(cmdlineFilePath);
            len = inputStream.read(buffer);
        } catch (Exception e) {
            // A failed open or read leaves len at 0, so the method returns null.
            Log.w("init", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (len > 0) {
            result = new String(buffer, 0, len);
            // trim strips leading and trailing characters up to U+0020, which includes the NUL
            // bytes that end the cmdline contents.
            result = result.trim();
        }

        return result;
    }

}
