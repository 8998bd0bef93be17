package com.alibaba.mdlp.schedulerimpl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.mdlp.scheduler.SchedulerLog;

/**
 * The module's jobs on the platform's JobScheduler: the configuration update (job 0) every six
 * hours while the network is up, run by JobSchedulerService through ServiceJobScheduler.
 */
public class SchedulerSetup {

    static final long CONFIG_PERIOD = 6 * 60 * 60 * 1000L;
    private final Context context;

    public SchedulerSetup(Context context) {
        this.context = context;
    }

    public void schedule() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null || scheduler.getPendingJob(ServiceJobScheduler.JOB_UPDATE_CONFIG) != null) {
            return;
        }
        scheduler.schedule(new JobInfo.Builder(ServiceJobScheduler.JOB_UPDATE_CONFIG,
                new ComponentName(context, JobSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(CONFIG_PERIOD)
                .build());
        SchedulerLog.log("scheduled the config job");
    }

    public void runJob(int jobId, Bundle extras) {
        new ServiceJobScheduler().runJob(context, jobId, extras);
    }
}
