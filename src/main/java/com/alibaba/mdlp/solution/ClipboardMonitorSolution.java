package com.alibaba.mdlp.solution;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.PageStackCache;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.interceptor.BaseInterceptor;
import com.alibaba.mdlp.solution.interceptor.InterceptorChain;
import com.alibaba.mdlp.solution.interceptor.DispatchInterceptor;
import com.alibaba.mdlp.solution.interceptor.PolicyMatchInterceptor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Hooks the app's own ClipboardManager binder field with a dynamic proxy so clip copies on
 * monitored pages become "clipboard_copy" events. This only works below API 28.
 */
public class ClipboardMonitorSolution extends BaseSolution {
    static final String TAG = Logger.getTag(ClipboardMonitorSolution.class);
    private ClipboardManager clipboardManager;
    private Object originService;
    private Field mServiceField;
    private boolean isStart = false;
    private boolean isInited = false;
    private Object proxyService;
    private InterceptorChain mDlpEventInterceptorChain;

    /**
     * Android P (API 28) 及以上不支持
     */
    @Override
    public boolean isSupport() {
        // Must agree with the API 28 guards in onInit, start, shutdown and call. Otherwise a
        // supported solution would silently do nothing.
        return Build.VERSION.SDK_INT < 28;
    }

    @Override
    public void onInit() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                return;  // P版本及以上不支持直接使用常规hook
            }

            // Guards the reflection and proxy setup so it runs once. isInited is set only after
            // the proxy is built, so a failed attempt is retried on the next onInit.
            if (!isInited) {
                Logger.log(TAG, "ClipboardMonitorSolution invoked.");
                // getSystemService for the clipboard is fetched on the main looper. Off the main
                // thread, the caller blocks on the latch until the posted fetch has run. If the
                // main thread is itself waiting on this thread, this deadlocks.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            clipboardManager = (ClipboardManager) MdlpManager.get().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                            latch.countDown();
                        }
                    });
                    latch.await();
                } else {
                    clipboardManager = (ClipboardManager) MdlpManager.get().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                }

                // Touches the manager once before the reflective read, so the service field is
                // populated before it is read.
                clipboardManager.getPrimaryClip();
                // The field holding the clipboard binder is named "sService" below API 26 and
                // "mService" from API 26. A wrong name throws NoSuchFieldException, which is
                // caught below and leaves isInited false.
                String filedName = "sService";
                if (Build.VERSION.SDK_INT >= 26) {
                    filedName = "mService";
                }

                mServiceField = ClipboardManager.class.getDeclaredField(filedName);
                mServiceField.setAccessible(true);

                originService = mServiceField.get(clipboardManager);
                // The proxy implements every interface of the original service object. Every call
                // is forwarded unchanged, and only setPrimaryClip is also inspected.
                proxyService = Proxy.newProxyInstance(originService.getClass().getClassLoader(),
                        originService.getClass().getInterfaces(), new InvocationHandler() {
                            // Shared by all threads calling through the proxy. It is read and
                            // written without synchronization.
                            private long lastSetTime = 0;

                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                // The real call runs first and its result is always returned, even
                                // if inspection throws. Monitoring never changes clipboard
                                // behaviour.
                                Object result;
                                try {
                                    result = method.invoke(originService, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                try {
                                    if (TextUtils.equals("setPrimaryClip", method.getName())) {
                                        //去重处理：2秒内的重复调用只处理一次
                                        if (System.currentTimeMillis() - lastSetTime <= 2 * 1000) {
                                            // Any setPrimaryClip within 2000 ms of the last
                                            // handled one is skipped. For example, copies at t=0
                                            // and t=1500 give one event, and a copy at t=2001
                                            // gives a second.
                                            return result;
                                        }
                                        lastSetTime = System.currentTimeMillis();

                                        Logger.log(TAG, "ClipboardMonitorSolution setPrimaryClip invoked.");

                                        final long timestamp = System.currentTimeMillis();
                                        // The page is looked up by the copy's timestamp. No
                                        // matching page, monitoring off, or an unmatched activity
                                        // produces no event.
                                        final PageStackCache.PageRecord pageRecord = getPageRecord(timestamp);
                                        if (pageRecord != null && mMdlpConfigurationInfo != null &&
                                                mMdlpConfigurationInfo.isMonitorEnabled() && mMdlpConfigurationInfo.isPageMatched(pageRecord.activityName)) {
                                            // args[0] is cast to ClipData on the assumption that
                                            // setPrimaryClip's first parameter is the clip.
                                            ClipData clipData = (ClipData) args[0];
                                            if (clipData != null) {
                                                if (clipData.getItemCount() > 0) {
                                                    String clipContent =
                                                            clipData.getItemAt(0).coerceToText(MdlpManager.get().getApplication()).toString();
                                                    if (!TextUtils.isEmpty(clipContent)) {
                                                        final DlpEvent event = new DlpEvent.DlpEventBuilder()
                                                                .withEventName("clipboard_copy")
                                                                .withTimestamp(timestamp)
                                                                .build();

                                                        event.fileContent = clipContent;
                                                        event.pageRecord = pageRecord;
                                                        //不能在主线程操作.切换到call中处理
                                                        ClipboardMonitorSolution.this.call(event);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable t) { //防御型
                                    t.printStackTrace();
                                    MdlpMonitorMgr.trackException("mdlp_clipboard_setPrimaryClip_error", t, new Object[0]);
                                }
                                return result;
                            }
                        });
                isInited = true;
            }
        } catch (Throwable t) {
            Logger.log(TAG, "ClipboardMonitorSolution errored.");
            t.printStackTrace();
            MdlpMonitorMgr.trackException("mdlp_clipboard_init_error", t, new Object[0]);
        }

        // The interceptor chain is built even if the hook setup failed. Without configuration it
        // stays null and call() only logs and drops the event.
        try {
            if (mMdlpConfigurationInfo != null) {
                mDlpEventInterceptorChain = new InterceptorChain();
                mDlpEventInterceptorChain.addInterceptor(new BaseInterceptor());
                if (mMdlpConfigurationInfo.isPolicyOpen()) { //只有open 策略才生效
                    // Policy matching is inserted between the base and dispatch steps only when
                    // the policy is open.
                    mDlpEventInterceptorChain.addInterceptor(new PolicyMatchInterceptor(true));
                }
                mDlpEventInterceptorChain.addInterceptor(new DispatchInterceptor());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    @Override
    public void start() {
        Logger.log(TAG, "start invoked.");
        // start is idempotent. The proxy is installed only once, while not already started.
        if (isStart) {
            return;
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                return;  // P版本及以上不支持直接使用常规hook
            }

            try {
                // If onInit failed, mServiceField is null. The NullPointerException is caught,
                // isStart stays false, and events are never processed.
                mServiceField.set(clipboardManager, proxyService);
                isStart = true;
            } catch (Throwable t) {
                Logger.log(TAG, "start errored.");
                t.printStackTrace();
            }
        }
    }

    @Override
    public void shutdown() {
        Logger.log(TAG, "shutdown invoked.");
        if (isStart) {
            if (Build.VERSION.SDK_INT >= 28) {
                return;  // P版本及以上不支持直接使用常规hook
            }

            try {
                // Restores the original service so later clipboard calls bypass the proxy.
                mServiceField.set(clipboardManager, originService);
                isStart = false;
            } catch (Throwable t) {
                Logger.log(TAG, "shutdown errored.");
                t.printStackTrace();
            }
        }
    }

    @Override
    public void call(final DlpEvent event) {
        Logger.log(TAG, "ClipboardMonitorSolution call invoked.");
        if (isStart) {
            if (Build.VERSION.SDK_INT >= 28) {
                return; // P版本及以上不支持直接使用常规hook
            }

            try {
                MdlpMonitorMgr.track("mdlp_solution_call", "solution", getName());
                //不能在主线程操作,只能切换一下
                MdlpMonitorMgr.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMdlpConfigurationInfo.isSnapshotEnabled()) {
                            // pageRecord is non-null here, because the proxy only builds events
                            // after a successful page lookup.
                            event.pageRecord.captureSnapshot();
                        }

                        if (mDlpEventInterceptorChain != null) {
                            mDlpEventInterceptorChain.intercept(event);
                        }
                    }
                });
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public String getName() {
        return "clipboard_copy";
    }

    private PageStackCache.PageRecord getPageRecord(long timestamp) {
        return PageStackCache.getInstance().findPageRecord(timestamp);
    }

    /**
     * Only for API 26–27. Writes the Application's clipboard manager into the activity's
     * per-context service cache slot, so the activity uses the same instance whose field gets
     * hooked.
     */
    public static void replaceClipboardManager(Activity activity) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            try {
                Class fetcherClazz = Class.forName("android.app.SystemServiceRegistry");
                Field fetcherField = fetcherClazz.getDeclaredField("SYSTEM_SERVICE_FETCHERS");
                fetcherField.setAccessible(true);
                HashMap<String, Object> map = (HashMap) fetcherField.get(null);

                Object fetcher = map.get(Context.CLIPBOARD_SERVICE);

                Class cachedServiceFetcherClazz = Class.forName("android.app.SystemServiceRegistry$CachedServiceFetcher");
                Field cacheIndexField = cachedServiceFetcherClazz.getDeclaredField("mCacheIndex");
                cacheIndexField.setAccessible(true);
                // mCacheIndex is this fetcher's slot in ContextImpl.mServiceCache. Writing any
                // other index would replace a different service.
                int cacheIndex = (Integer) cacheIndexField.get(fetcher);

                Class contextImplClazz = Class.forName("android.app.ContextImpl");
                Field mServiceCacheField = contextImplClazz.getDeclaredField("mServiceCache");
                mServiceCacheField.setAccessible(true);
                Object[] mServiceCache = (Object[]) mServiceCacheField.get(activity.getBaseContext());
                mServiceCache[cacheIndex] = activity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            } catch (Throwable t) {
                Logger.log(TAG, "replaceClipboardManager error occured. " + t.getMessage());
                t.printStackTrace();
            }
        }
    }

    @Override
    public String getConfigName() {
        return "clipboard_copy_new";
    }
}
