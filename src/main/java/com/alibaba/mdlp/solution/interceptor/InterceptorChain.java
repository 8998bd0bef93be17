package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;

import java.util.ArrayList;
import java.util.List;

/** Runs the event through its steps in order, and stops at the first step that drops it. */
public class InterceptorChain implements EventInterceptor {

    private final List<EventInterceptor> interceptors = new ArrayList<>();

    public void addInterceptor(EventInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    @Override
    public void intercept(DlpEvent event) {
        for (EventInterceptor interceptor : interceptors) {
            if (event.dropEvent) {
                return;
            }
            interceptor.intercept(event);
        }
    }
}
