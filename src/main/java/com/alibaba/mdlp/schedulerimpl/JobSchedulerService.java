/*
 * JobService that makes sure SchedulerManager is initialized when the service is created and
 * delegates each started job to SchedulerManager.startJob. Whatever startJob returns is passed
 * back to the system, which reads it as whether the work continues after onStartJob returns.
 */
package com.alibaba.mdlp.schedulerimpl;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.alibaba.mdlp.scheduler.SchedulerLog;
import com.alibaba.mdlp.scheduler.SchedulerManager;

public class JobSchedulerService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (!SchedulerManager.get().isInitialized()) {
                final SchedulerSetup s = new SchedulerSetup(getApplicationContext());
                SchedulerManager.get().init(s,true);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            boolean ret = SchedulerManager.get().startJob(this, params);
            if (SchedulerManager.get().getConfig().isDebug()) {
                SchedulerLog.log("onStartJob:" + Thread.currentThread().getName() + " " + params.getJobId() + " " + ret);
            }
            // The debug log runs after startJob, so it reports the value actually returned to the
            // system.
            return ret;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Any failure reports the job as already finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (SchedulerManager.get().getConfig().isDebug()) {
            SchedulerLog.log("onStopJob:" + params.getJobId());
        }
        // Returning true asks the system to reschedule the stopped job.
        return true;
    }
}
