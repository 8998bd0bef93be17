/*
 * Ends the app's processes from an Activity and, if asked, starts the launcher activity again.
 * restartApp passes a start time and a restart flag to RelaunchAppService, then finishes the
 * Activity's task. The service waits 100 ms, kills every other process sharing the app's uid,
 * optionally relaunches, and stops itself.
 */
package com.zalnotra.lopstation.testentry;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 结束当前App进程并可选择重新启动App
 */
public class RelaunchApp {

    /**
     * context must be an Activity, because it is cast to call finishAffinity; the service is
     * started before the activities finish.
     */
    public static void restartApp(Context context, boolean justRestart) {
        Intent intent = new Intent(context, RelaunchAppService.class);
        intent.putExtra("starttime", System.currentTimeMillis());
        intent.putExtra("restart", justRestart);

        context.startService(intent);
        ((Activity) context).finishAffinity();
    }



    public static class RelaunchAppService extends Service {

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            if (intent != null) {
                final long startTime = intent.getLongExtra("starttime",0);
                final boolean restart = intent.getBooleanExtra("restart", true);

                // Requests more than 20 s old are dropped: a missing starttime reads as 0, so now
                // minus 0 far exceeds 20000 ms and the service just stops.
                if (System.currentTimeMillis() - startTime < 20 * 1000) {
                    // 100ms后杀掉其他进程，按需重新启动App
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            killOtherProcesses();
                            if (restart) {
                                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                                startActivity(launchIntent);
                            }

                            stopSelf();
                        }
                    }, 100);
                }
                else {
                    stopSelf();
                }
            }
            // A null intent falls through to here without doing any work.
            return START_NOT_STICKY;
        }

        public void killOtherProcesses() {
            // 杀掉同一uid下除本服务进程外的所有进程
            try {
                int myUid = getApplicationInfo().uid;
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                final List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
                final String myPackageName = getPackageName() + ":testrelaunch";
                for (ActivityManager.RunningAppProcessInfo proc : procList) {
                    // Only the process named as the package plus ":testrelaunch" is spared; any
                    // other process with the same uid, including the main one, is killed.
                    if (proc.uid == myUid && !TextUtils.equals(myPackageName, proc.processName)) {
                        android.os.Process.killProcess(proc.pid);
                    }
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, so run still goes on to relaunch and
                // stopSelf.
                e.printStackTrace();
            }

        }
    }
}
