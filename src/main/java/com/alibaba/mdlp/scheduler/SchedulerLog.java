package com.alibaba.mdlp.scheduler;

import com.alibaba.mdlp.util.Logger;

/** The scheduler's debug log. */
public class SchedulerLog {

    private static final String TAG = Logger.getTag("Scheduler");

    public static void log(String msg) {
        Logger.debug(TAG, msg);
    }
}
