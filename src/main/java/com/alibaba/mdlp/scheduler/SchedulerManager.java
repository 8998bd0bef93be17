package com.alibaba.mdlp.scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.mdlp.schedulerimpl.SchedulerSetup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the module's background jobs: set up once a process (which schedules the periodic jobs),
 * it runs a job that the job service starts or that a broadcast names, on its own thread.
 */
public class SchedulerManager {

    private static final SchedulerManager INSTANCE = new SchedulerManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile SchedulerSetup setup;
    private Config config = new Config(false);

    public static class Config {
        private final boolean debug;

        Config(boolean debug) {
            this.debug = debug;
        }

        public boolean isDebug() {
            return debug;
        }
    }

    public static SchedulerManager get() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return setup != null;
    }

    public Config getConfig() {
        return config;
    }

    public synchronized void init(SchedulerSetup setup, boolean debug) {
        this.config = new Config(debug);
        this.setup = setup;
        setup.schedule();
    }

    /** Runs the job of the service's parameters and tells the service when it is done. */
    public boolean startJob(final JobService service, final JobParameters params) {
        final SchedulerSetup current = setup;
        if (current == null) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                current.runJob(params.getJobId(), params.getTransientExtras());
                service.jobFinished(params, false);
            }
        });
        return true;
    }

    /** Runs the job that the broadcast names (extra job_id) with the broadcast's extras. */
    public void handleIntent(Intent intent) {
        final SchedulerSetup current = setup;
        final Bundle extras = intent.getExtras();
        if (current == null || extras == null || !extras.containsKey("job_id")) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                current.runJob(extras.getInt("job_id"), extras);
            }
        });
    }
}
