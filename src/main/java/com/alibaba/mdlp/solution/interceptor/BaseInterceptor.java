package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.PageStackCache;
import com.alibaba.mdlp.config.MdlpConfigurationManager;

/**
 * The first step of every chain: stamps the event with its time, the page in the foreground then
 * and the cloud-shell policy version in force.
 */
public class BaseInterceptor implements EventInterceptor {
    @Override
    public void intercept(DlpEvent event) {
        if (event.timestamp <= 0) {
            event.timestamp = System.currentTimeMillis();
        }
        if (event.pageRecord == null) {
            event.pageRecord = PageStackCache.getInstance().findPageRecord(event.timestamp);
        }
        event.cloudShellVersion = MdlpConfigurationManager.getInstance().getCloudShellPolicyVersion();
    }
}
