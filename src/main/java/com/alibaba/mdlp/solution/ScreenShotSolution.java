package com.alibaba.mdlp.solution;

import android.content.BroadcastReceiver;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.PageStackCache;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.interceptor.BaseInterceptor;
import com.alibaba.mdlp.solution.interceptor.ConfigInterceptor;
import com.alibaba.mdlp.solution.interceptor.DispatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.InterceptorChain;
import com.alibaba.mdlp.solution.interceptor.ScreenshotNotifyInterceptor;
import com.alibaba.mdlp.solution.interceptor.ScreenshotPathInterceptor;

/**
 * Handles screenshot events from PageStackCache. The notify step runs after dispatch.
 */
public class ScreenShotSolution extends BaseSolution {
    static final String TAG = Logger.getTag(ScreenShotSolution.class);
    private InterceptorChain mDlpEventInterceptorChain;

    public static final String NAME = "screen_shot_process";
    public static final String ACTION_SCREEN_SHOT = "com.alibaba.mdlp.action.screenshot";
    public static final String EXTRA_EVENT = "extra_event";

    private BroadcastReceiver broadcastReceiver;

    @Override
    public void onInit() {
        if (mMdlpConfigurationInfo != null) {
            mDlpEventInterceptorChain = new InterceptorChain();
            mDlpEventInterceptorChain.addInterceptor(new BaseInterceptor());
            mDlpEventInterceptorChain.addInterceptor(new ConfigInterceptor(mMdlpConfigurationInfo));
            mDlpEventInterceptorChain.addInterceptor(new ScreenshotPathInterceptor());
            mDlpEventInterceptorChain.addInterceptor(new DispatchInterceptor());
            // Runs last, after the event has been dispatched.
            mDlpEventInterceptorChain.addInterceptor(new ScreenshotNotifyInterceptor());
        }
    }

    @Override
    public void start() {
        Logger.log(TAG, "start invoked.");
        PageStackCache.getInstance().setMonitorScreenShot(true);
        // Sets the flag before ensuring the monitor runs, so the monitor sees monitoring as
        // enabled.
        PageStackCache.getInstance().ensureStartScreenshotMonitor();
    }

    @Override
    public void shutdown() {
        Logger.log(TAG, "shutdown invoked.");
        PageStackCache.getInstance().setMonitorScreenShot(false);
    }

    @Override
    public void call(final DlpEvent event) {
        Logger.log(TAG, "call invoked.");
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
            // Copies filePath to screenshotPath only when the "screenshot" config value parses as
            // true. Boolean.valueOf treats null or any other text as false.
            if (mMdlpConfigurationInfo != null && Boolean.valueOf(mMdlpConfigurationInfo.getConfigValue("screenshot"))) {
                event.screenshotPath = event.filePath;
            }
            mDlpEventInterceptorChain.intercept(event);
        }
    }

    @Override
    public String getName() {
        // The registry key differs from NAME. Lookups through the manager must use "screenshot".
        return "screenshot";
    }

    @Override
    public boolean isSupport() {
        return true;
    }

    @Override
    public String getConfigName() {
        return "screenshot";
    }
}
