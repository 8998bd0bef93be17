package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.statistics.DlpConstants;

/** Hands the event that passed every check to the monitor as a business event. */
public class DispatchInterceptor implements EventInterceptor {
    @Override
    public void intercept(DlpEvent event) {
        event.eventType = DlpConstants.MDLP_EVENT_TYPE_BIZ;
        MdlpMonitorMgr.track(event);
    }
}
