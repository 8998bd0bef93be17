package com.alibaba.mdlp.solution;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.PageStackCache;
import com.alibaba.mdlp.screen.ScreenCaptureSupport;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.interceptor.BaseInterceptor;
import com.alibaba.mdlp.solution.interceptor.ConfigInterceptor;
import com.alibaba.mdlp.solution.interceptor.DispatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.InterceptorChain;

/**
 * Turns on screen capture monitoring in PageStackCache. Events pass through the config check and
 * are then dispatched.
 */
public class ScreenCaptureSolution extends BaseSolution {
    static final String TAG = Logger.getTag(ScreenCaptureSolution.class);
    private InterceptorChain mDlpEventInterceptorChain;
    @Override
    public void onInit() {
        if (mMdlpConfigurationInfo != null) {
            mDlpEventInterceptorChain = new InterceptorChain();
            mDlpEventInterceptorChain.addInterceptor(new BaseInterceptor());
            mDlpEventInterceptorChain.addInterceptor(new ConfigInterceptor(mMdlpConfigurationInfo));
            mDlpEventInterceptorChain.addInterceptor(new DispatchInterceptor());
        }
    }

    @Override
    public boolean isSupport() {
        return ScreenCaptureSupport.isSupported();
    }

    @Override
    public void start() {
        Logger.log(TAG, "start invoked");
        // start has no guard and may be repeated. It only toggles a flag in PageStackCache.
        PageStackCache.getInstance().setMonitorScreenCapture(true);
    }

    @Override
    public void shutdown() {
        Logger.log(TAG, "shutdown invoked");
        //注销Monitor
        PageStackCache.getInstance().setMonitorScreenCapture(false);
    }

    /**
     * Events are processed on the monitor handler thread and are not gated by the start state.
     */
    @Override
    public void call(final DlpEvent event) {
        Logger.log(TAG, "call invoked");
        MdlpMonitorMgr.track("mdlp_solution_call", "solution", getName());
        MdlpMonitorMgr.getHandler().post(new EventTask(event));
    }

    public class EventTask implements Runnable {
        DlpEvent event;

        public EventTask(final DlpEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            readCall(event);
        }
    }

    private void readCall(final DlpEvent event) {
        if (mDlpEventInterceptorChain != null) {
            mDlpEventInterceptorChain.intercept(event);
        }
    }

    @Override
    public String getName() {
        return "screen_capture";
    }
}
