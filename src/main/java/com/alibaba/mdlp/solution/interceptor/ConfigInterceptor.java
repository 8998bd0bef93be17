package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.solution.BaseSolution.MdlpConfigurationInfo;

/**
 * Drops the event when the solution is switched off or its page is not watched; takes the page's
 * snapshot when the configuration asks for it.
 */
public class ConfigInterceptor implements EventInterceptor {

    private final MdlpConfigurationInfo config;

    public ConfigInterceptor(MdlpConfigurationInfo config) {
        this.config = config;
    }

    @Override
    public void intercept(DlpEvent event) {
        String page = event.pageRecord == null ? null : event.pageRecord.activityName;
        if (!config.isMonitorEnabled() || !config.isPageMatched(page)) {
            event.dropEvent = true;
            return;
        }
        if (config.isSnapshotEnabled() && event.pageRecord != null) {
            event.pageRecord.captureSnapshot();
        }
    }
}
