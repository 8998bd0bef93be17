/*
 * Connects the APM SDK callbacks to listeners kept here. The singleton adds three SDK listeners
 * once, when it is constructed, and each one passes its events to the matching listener
 * collection. Launch listeners are told only when launch completes. Page listeners are looked up
 * by page name and receive only the visible and interactive stages. Other listeners receive every
 * event id. Listeners may register or unregister at any time because the collections are
 * concurrent, and an exception thrown by one listener is logged without stopping the rest.
 */
package com.zalnotra.lopstation.core.apm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.taobao.application.common.Apm;
import com.taobao.application.common.ApmManager;
import com.taobao.application.common.IApmEventListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to the taobao APM events and dispatches them to the listeners registered here.
 */
public class LazAPMEventSys {
    private final static String TAG = "LazAPMEventSys";
    private CopyOnWriteArrayList<LaunchEventListener> launchListenerList = new CopyOnWriteArrayList<>();
    /**
     * There is one listener per page name, so registering again for the same page replaces the
     * earlier listener.
     */
    private ConcurrentHashMap<String, PageEventListener> pageListenerMap = new ConcurrentHashMap<>();
    private CopyOnWriteArrayList<OtherApmEventListener> otherEventList = new CopyOnWriteArrayList<>();
    private boolean isInited = false;

    private LazAPMEventSys() {
        init();
    }

    /**
     * The JVM initializes this holder on first access, so the instance and its SDK registration
     * are created on the first getInstance call.
     */
    public static final class SINGLE_HOLDER {
        public static final LazAPMEventSys sInstance = new LazAPMEventSys();

        private SINGLE_HOLDER() {}
    }

    public static LazAPMEventSys getInstance() {
        return SINGLE_HOLDER.sInstance;
    }

    private void init() {
        // isInited stops the SDK listeners from being added a second time if init runs again.
        if (isInited) {
            return;
        }
        isInited = true;
        // launch 启动事件
        ApmManager.addAppLaunchListener(new Apm.OnAppLaunchListener() {
            @Override
            public void onLaunchChanged(int coldOrHot, int status) {
                switch (status) {
                    case LazAPMConstants.AppLaunch.LAUNCH_DRAW_START:
                    case LazAPMConstants.AppLaunch.LAUNCH_VISIBLE:
                    case LazAPMConstants.AppLaunch.LAUNCH_INTERACTIVE:
                        break;
                    case LazAPMConstants.AppLaunch.LAUNCH_COMPLETED:
                        for (LaunchEventListener listener : launchListenerList) {
                            // A coldOrHot value equal to COLD_LAUNCH (0) is passed as true; any
                            // other value, such as HOT_LAUNCH (1), is passed as false.
                            boolean isColdLaunch = coldOrHot == LazAPMConstants.AppLaunch.COLD_LAUNCH;
                            try {
                                listener.onFinish(isColdLaunch);
                            } catch (Throwable e) {
                                Log.e(TAG, "launch finish error:", e);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // page event
        ApmManager.addPageListener(new Apm.OnPageListener() {
            @Override
            public void onPageChanged(String pageName, int pageStatus, long time) {
                switch (pageStatus) {
                    case LazAPMConstants.Page.INTERACTIVE:
                    case LazAPMConstants.Page.VISIBLE:
                        try {
                            // Pages with no registered listener are ignored.
                            PageEventListener listener = pageListenerMap.get(pageName);
                            if (listener != null) {
                                listener.onPageEvent(pageStatus, time);
                            }
                        } catch (Throwable e) {
                            Log.e(TAG, "on page changed error:", e);
                        }
                    default:
                        break;
                }
            }
        });
        // other apm event
        ApmManager.addApmEventListener(new IApmEventListener() {
            @Override
            public void onEvent(int eventid) {
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during dispatch do not affect this loop.
                for (OtherApmEventListener listener : otherEventList) {
                    try {
                        listener.onEvent(eventid);
                    } catch (Throwable e) {
                        Log.e(TAG, "apm other event error:", e);
                    }
                }
            }
        });
    }

    /**
     * Null is ignored. A listener added twice is stored twice and is then notified twice for each
     * launch.
     */
    public void registerLauncherListener(LaunchEventListener listener) {
        if (listener != null) {
            launchListenerList.add(listener);
        }
    }

    public void unregisterLauncherListener(LaunchEventListener listener) {
        if (listener != null) {
            launchListenerList.remove(listener);
        }
    }

    /**
     * ConcurrentHashMap rejects null keys and values, and the resulting NullPointerException is
     * caught and logged rather than thrown.
     */
    public void registerPageListener(@NonNull String pageName, @NonNull PageEventListener listener) {
        try {
            pageListenerMap.put(pageName, listener);
        } catch (Throwable e) {
            Log.e(TAG, "register listener error:", e);
        }
    }

    /**
     * Empty or null page names are skipped before the map is touched.
     */
    public void unregisterPageListener(@NonNull String pageName) {
        try {
            if (!TextUtils.isEmpty(pageName)) {
                pageListenerMap.remove(pageName);
            }
        } catch (Throwable e) {
            Log.e(TAG, "unregister listener error:", e);
        }
    }

    public void registerOtherEventListener(OtherApmEventListener listener) {
        if (listener != null) {
            otherEventList.add(listener);
        }
    }

    public void unregisterOtherEventListener(OtherApmEventListener listener) {
        if (listener != null) {
            otherEventList.remove(listener);
        }
    }
}
