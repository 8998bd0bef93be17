package com.alibaba.mdlp.schedulerimpl;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.mdlp.config.MdlpConfigurationManager;
import com.alibaba.mdlp.scheduler.SchedulerLog;
import com.alibaba.mdlp.service.DefaultEventProcessor;

import org.json.JSONObject;

/**
 * The module's jobs. Job 0 asks the MDLP server (mtop.alibaba.mdlp.config.get) for this user's
 * configuration, naming the versions held, and takes in what it answers.
 */
public class ServiceJobScheduler {

    public static final int JOB_UPDATE_CONFIG = 0;
    static final String API_CONFIG = "mtop.alibaba.mdlp.config.get";

    public void runJob(Context context, int jobId, Bundle extras) {
        SchedulerLog.log("runJob:" + jobId);
        if (jobId != JOB_UPDATE_CONFIG) {
            return;
        }
        try {
            MdlpConfigurationManager manager = MdlpConfigurationManager.getInstance();
            JSONObject request = new JSONObject()
                    .put("configId", manager.getConfigVersion())
                    .put("poln", manager.getCloudShellPolicyVersion())
                    .put("protocolVersion", MdlpConfigurationManager.CONFIG_PROTOCOL_VERSION)
                    .put("cloudShellVersion", manager.getCloudShellProtocolVersion());
            JSONObject content = DefaultEventProcessor.request(API_CONFIG, request);
            if (content != null) {
                manager.updateConfig(content.toString(), content);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
