/*
 * Broadcast entry point for scheduler intents. It initializes SchedulerManager from the
 * application context if nothing has yet, optionally logs the action and the job_id extra, and
 * hands intents carrying the scheduler action to SchedulerManager.handleIntent.
 */
package com.alibaba.mdlp.schedulerimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.mdlp.scheduler.SchedulerLog;
import com.alibaba.mdlp.scheduler.SchedulerManager;

public class JobSchedulerReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Initialization must come first, because the debug check below reads getConfig.
            if (!SchedulerManager.get().isInitialized()) {
                final SchedulerSetup s = new SchedulerSetup(context.getApplicationContext());
                SchedulerManager.get().init(s,true);
            }
            if (SchedulerManager.get().getConfig().isDebug()) {
                SchedulerLog.log(JobSchedulerReceive.class.getSimpleName() + ':' + intent.getAction() + "  " + (intent.getExtras() != null ? intent.getExtras().getInt("job_id") : ""));
            }
            // Intents without an action stop here, after the optional log line.
            if (intent.getAction() == null) {
                return;
            }
            if ("com.alibaba.mdlp.job.scheduler.action".equals(intent.getAction())) {
                SchedulerManager.get().handleIntent(intent);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
