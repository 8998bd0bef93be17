package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;

/** One step a solution's event passes through; a step drops the event by setting dropEvent. */
public interface EventInterceptor {
    void intercept(DlpEvent event);
}
