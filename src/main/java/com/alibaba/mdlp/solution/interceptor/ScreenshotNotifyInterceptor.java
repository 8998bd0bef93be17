package com.alibaba.mdlp.solution.interceptor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.config.MdlpEnvConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * After a screenshot event is dispatched, tells the host app through the config's event callback,
 * on the main thread, with the page it was taken on.
 */
public class ScreenshotNotifyInterceptor implements EventInterceptor {
    @Override
    public void intercept(DlpEvent event) {
        final MdlpEnvConfig.EventCallback callback = MdlpManager.get().getConfig().getEventCallback();
        if (callback == null) {
            return;
        }
        final Activity activity = event.pageRecord == null || event.pageRecord.activityRef == null
                ? null : event.pageRecord.activityRef.get();
        final String page = event.pageRecord == null ? null : event.pageRecord.activityName;
        final Map<String, String> eventMap = new HashMap<>(event.eventArgs);
        eventMap.put("event", event.eventName);
        eventMap.put("path", event.filePath);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(activity, page, eventMap);
            }
        });
    }
}
