/*
 * Tracks which activity is in the foreground over time so that data-loss-prevention events can be
 * tied to a page. Activity lifecycle callbacks add a PageRecord on each resume, stamp its end time
 * on pause, and prune old records on destroy, and findPageRecord later maps a timestamp back to
 * the record whose time window covers it. On resume it can also send a "screen_capture" event,
 * start ScreenshotObserver and apply watermarks, while a pause schedules the observer to stop 3
 * seconds later unless the next resume cancels it. Configuration updates rebuild pageAttributeMap,
 * which PageRecord.captureSnapshot reads to decide which view texts to collect, and observed
 * screenshot files are handed to the "screenshot" solution.
 */
package com.alibaba.mdlp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.mdlp.config.MdlpConfigurationManager;
import com.alibaba.mdlp.screen.ScreenCaptureSupport;
import com.alibaba.mdlp.screen.ScreenshotObserver;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.BaseSolution;
import com.alibaba.mdlp.solution.ClipboardMonitorSolution;
import com.alibaba.mdlp.solution.MdlpSolutionManager;
import com.alibaba.mdlp.watermark.WatermarkBitmaps;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记录Page堆栈
 *
 */
public class PageStackCache implements Application.ActivityLifecycleCallbacks, MdlpConfigurationManager.ConfigurationListener, ScreenshotObserver.ScreenshotListener {
    /**
     * Lazily created singleton; creation is guarded by the synchronized getInstance.
     */
    private static PageStackCache instance;
    /**
     * Set by init and used for registering lifecycle callbacks and starting ScreenshotObserver, so
     * init must run before either.
     */
    private Application application;
    
    private volatile boolean monitorScreenCapture = false;
    private volatile boolean monitorScreenShot = false;

    /**
     * True while ScreenshotObserver is running; every start and stop path checks it first so the
     * observer is not started twice or stopped when idle.
     */
    private volatile boolean observing = false;

    // 当前处于前台的页面记录
    private PageRecord currentRecord;
    /**
     * Keyed by activity.hashCode(); an entry is created in onActivityCreated and removed in
     * onActivityDestroyed, so setCustomAttribute only has an effect between those two callbacks.
     */
    private SparseArray<Map> activityCustomAttributes = new SparseArray<>();
    /**
     * Keyed by activity.hashCode(); only disableVisibleWatermark writes here, and
     * onActivityResumed reads it with a default of true.
     */
    private SparseBooleanArray activityWatermarkHidden = new SparseBooleanArray();
    /**
     * Guarded by synchronizing on the list itself; records are appended on resume, so later pages
     * sit at higher indexes and scans run from the end.
     */
    private List<PageRecord> pageRecords = new ArrayList<PageRecord>();
    /**
     * Main-looper handler created in init; it stays null until then, which is why resume and pause
     * check it before use.
     */
    private Handler handler;

    // 定义每个页面需要进行属性收集的viewId列表
    public HashMap<String, ViewTextSnapshot> pageAttributeMap = new HashMap<>();

    static final String TAG = Logger.makeTag("PageStackCache");

    private PageStackCache() {
    }

    /**
     * 页面暂停后延迟停止截屏监听
     */
    private Runnable stopObserveTask = new Runnable() {
        @Override
        public void run() {
            // Posted 3 seconds after each pause and removed by the next resume, so moving between
            // activities does not stop and restart the observer.
            stopObserve();
        }
    };

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static PageStackCache getInstance() {
        if (instance == null) {
            instance = new PageStackCache();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        reloadPageConfig();
        // Created after callbacks are registered; a resume or pause arriving before this line
        // skips the stop-task handling through its null checks.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a fresh map from the configured page attributes. Pages with a null or empty resource
     * list, or one starting with "*", get no entry, so captureSnapshot falls back to collecting
     * all text; for example resources ["tv_title","tv_amount"] give a snapshot with those two ids,
     * while ["*"] is skipped.
     */
    protected synchronized void reloadPageConfig() {
        try {
            HashMap<String, ViewTextSnapshot> newMap = new HashMap<>();
            for (Map.Entry<String, MdlpConfigurationManager.PageAttribute> entry : MdlpConfigurationManager.getInstance().getPageAttributeMap().entrySet()) {
                MdlpConfigurationManager.PageAttribute pageAttribute = entry.getValue();
                if (pageAttribute == null) {
                    continue;
                }
                String[] pageViews = pageAttribute.getResources();
                if (pageViews == null || pageViews.length <= 0 || "*".equals(pageViews[0])) {
                    continue;
                }
                ViewTextSnapshot snapshot = new ViewTextSnapshot();
                for (int i = 0; i < pageViews.length; i++) {
                    snapshot.viewIds.add(pageViews[i]);
                }
                newMap.put(entry.getKey(), snapshot);
            }
            // The swap happens only after every entry is built, so an exception midway leaves the
            // previous map in place.
            pageAttributeMap = newMap;
        } catch (Throwable e) {
            e.printStackTrace();
            MdlpMonitorMgr.trackException("mdlp_page_config_update_error", e);
        }
    }

    /**
     * Writes into the map created in onActivityCreated; that same map object is shared by the
     * activity's PageRecords, so values set here also appear in records already created.
     */
    public void setCustomAttribute(Activity activity, String key, String value) {
        try {
            int activityKey = activity.hashCode();
            // The cast holds because onActivityCreated only stores HashMap instances.
            HashMap<String, String> customAttrs = (HashMap<String, String>) activityCustomAttributes.get(activityKey);
            if (customAttrs != null) {
                customAttrs.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 禁用该页面的可见水印
    public void disableVisibleWatermark(Activity activity) {
        try {
            int activityKey = activity.hashCode();
            // A later onActivityResumed reads this false instead of the default true and passes it
            // to WatermarkBitmaps.apply, so it affects the next resume rather than the current
            // one.
            activityWatermarkHidden.put(activityKey, Boolean.FALSE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debug(TAG, "PageStackCache.onActivityCreated:" + activity);
        try {
            // 替换ClipboardManager以监控剪贴板
            ClipboardMonitorSolution.replaceClipboardManager(activity);
            // A new map per created activity; a hash collision between two live activities would
            // make them share this slot.
            int activityKey = activity.hashCode();
            HashMap<String, String> customAttrs = new HashMap<>();
            activityCustomAttributes.put(activityKey, customAttrs);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // The start time is taken before the record is published, so findPageRecord never sees
            // a record with a zero start.
            final PageRecord pageRecord = new PageRecord();
            pageRecord.startTime = System.currentTimeMillis();
            pageRecord.bindActivity(activity);
            synchronized (pageRecords) {
                pageRecords.add(pageRecord);
            }
            currentRecord = pageRecord;
            int activityKey = activity.hashCode();
            // Shares the map reference rather than copying it, so custom attributes stay live in
            // the record.
            pageRecord.customAttributes = (HashMap<String, String>) activityCustomAttributes.get(activityKey);

            Logger.debug(TAG, "PageStackCache.onActivityResumed:" + currentRecord);

            // Only when capture monitoring is on and the activity supports it; the event carries
            // this record so the solution knows which page was visible.
            if (isMonitorScreenCapture() && ScreenCaptureSupport.isSupported(activity)) {
                BaseSolution solution = MdlpSolutionManager.getInstance().getSolution("screen_capture");
                final long timestamp = System.currentTimeMillis();
                if (solution != null) {
                    DlpEvent event = new DlpEvent.DlpEventBuilder().withEventName("screen_capture").withTimestamp(timestamp).build();
                    event.pageRecord = pageRecord;
                    solution.call(event);
                }
            }
            if (isMonitorScreenShot()) {
                if (handler != null) {
                    // Cancels the stop scheduled by the previous pause, keeping the running
                    // observer alive.
                    handler.removeCallbacks(stopObserveTask);
                }
                // Starts the observer only when it is not already running.
                if (!observing) {
                    Logger.info(TAG, "onResume startObserve.");
                    observing = true;
                    ScreenshotObserver.startObserve(application, this);
                }
            }

            // Activities never passed to disableVisibleWatermark get true here.
            WatermarkBitmaps.apply(activity, activityWatermarkHidden.get(activity.hashCode(), true));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            Logger.debug(TAG, "PageStackCache.onActivityPaused:" + currentRecord);
            // Closing the record fixes its window to [startTime, endTime]; the record stays in the
            // list for later lookups.
            if (currentRecord != null) {
                currentRecord.endTime = System.currentTimeMillis();
                currentRecord = null;
            }

            if (handler != null) {
                // Delay of 3000 ms before stopObserveTask runs on the main looper.
                handler.postDelayed(stopObserveTask, 3 * 1000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so it does not interleave with other synchronized calls on the singleton; it is
     * reached both from the delayed task and indirectly from setMonitorScreenShot.
     */
    protected synchronized void stopObserve() {
        try {
            if (observing) {
                Logger.info(TAG, "onPause stopObserve.");
                ScreenshotObserver.stopObserve();
                observing = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.debug(TAG, "PageStackCache.onActivityStopped:" + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.debug(TAG, "PageStackCache.onActivitySaveInstanceState:" + activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            long timestamp = System.currentTimeMillis();
            synchronized (pageRecords) {
                // Iterates backwards so removing by index does not skip the next element.
                for (int i = pageRecords.size() - 1; i >= 0; i--) {
                    PageRecord pageRecord = pageRecords.get(i);
                    // Removes records that ended more than 300000 ms ago: one ended at t=1000000
                    // is dropped at t=1400000 (difference 400000). Open records keep endTime
                    // Long.MAX_VALUE, so the difference is negative and they are never pruned;
                    // pruning only happens when some activity is destroyed.
                    if ((timestamp - pageRecord.endTime) > 5 * 60 * 1000) {
                        // 清掉结束时间超过5分钟的页面记录
                        pageRecords.remove(i);
                    } else if (pageRecord.matchesActivity(activity)) {
                        // Marks records of this activity so captureSnapshot and collectTextsFrom
                        // stop reading its views.
                        pageRecord.destroyed = true;
                    }
                }
            }

            int activityKey = activity.hashCode();
            activityCustomAttributes.remove(activityKey);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 根据时间点匹配当时处于前台的页面
    public PageRecord findPageRecord(long timestamp) {
        synchronized (pageRecords) {
            try {
                for (int i = pageRecords.size() - 1; i >= 0; i--) {
                    PageRecord pageRecord = pageRecords.get(i);
                    if (pageRecord.startTime < timestamp && pageRecord.endTime > timestamp) {
                        return pageRecord;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 是否监控屏幕捕获.
     *
     */
    public boolean isMonitorScreenCapture() {
        return monitorScreenCapture;
    }

    /**
     * Read on each resume, so a change takes effect at the next resume.
     */
    public void setMonitorScreenCapture(boolean monitorScreenCapture) {
        this.monitorScreenCapture = monitorScreenCapture;
    }

    /**
     * 是否监听截屏文件的生成，开启后页面恢复时会启动截屏观察
     */
    public boolean isMonitorScreenShot() {
        return monitorScreenShot;
    }

    /**
     * Turning monitoring off stops the observer at once; turning it on starts nothing until the
     * next resume or ensureStartScreenshotMonitor.
     */
    public void setMonitorScreenShot(boolean monitorScreenShot) {
        this.monitorScreenShot = monitorScreenShot;
        if (!monitorScreenShot) {
            try {
                if (observing) {
                    ScreenshotObserver.stopObserve();
                    observing = false;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigUpdated() {
        // Rebuilds pageAttributeMap from the updated configuration.
        reloadPageConfig();
    }

    /**
     * 观察到截屏后回调该方法.
     *
     * @param filePath 截屏文件路径.
     * @param addTime  截屏加入的时间戳.
     */
    @Override
    public void onScreenshot(final String filePath, final long addTime) {
        Logger.info(TAG, "onScreenshot filePath: " + filePath + " addTime: " + addTime);
        try {
            // Waits 500 ms before checking the file exists; the event timestamp is the file's
            // lastModified, not addTime, and no page record is attached here.
            MdlpMonitorMgr.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = new File(filePath);
                        if (file.exists()) {
                            BaseSolution solution = (MdlpSolutionManager.getInstance().getSolution("screenshot"));
                            if (solution != null) {
                                solution.call(new DlpEvent.DlpEventBuilder().withEventName("screenshot").withFilePath(filePath).withTimestamp(file.lastModified()).build());
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the observer only while a page is in the foreground (currentRecord set), without
     * checking the monitorScreenShot flag.
     */
    public void ensureStartScreenshotMonitor() {
        try {
            if (currentRecord != null && !observing) {
                Logger.info(TAG, "ensureStartScreenshotMonitor.");
                observing = true;
                ScreenshotObserver.startObserve(application, this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the configured view id names for one page and reads their current texts on demand.
     */
    public static class ViewTextSnapshot {
        public List<String> viewIds;

        public ViewTextSnapshot() {
            viewIds = new ArrayList<>();
        }

        /**
         * Resolves each id name in the app's package and skips views not found; the result map is
         * created lazily, so null means no view matched. TextViews give their text, other views
         * String.valueOf their content description, so ids ["tv_title","img_logo"] with title
         * "Pay" and no description yield {"tv_title":"Pay","img_logo":"null"}.
         */
        public HashMap<String, String> collectViewTexts(Activity activity) {
            HashMap<String, String> result = null;
            if (viewIds == null) {
                return null;
            }
            for (int i = 0; i < viewIds.size(); i++) {
                String viewId = viewIds.get(i);
                View view = activity.findViewById(activity.getResources().getIdentifier(viewId, "id", activity.getPackageName()));
                if (view == null) {
                    continue;
                }
                if (result == null) {
                    result = new HashMap<>();
                }
                if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    if (text != null) {
                        result.put(viewId, text.toString());
                    }
                } else {
                    result.put(viewId, String.valueOf(view.getContentDescription()));
                }
            }
            return result;
        }
    }

    /**
     * 记录一个页面的显示时间段及其内容
     */
    public static class PageRecord implements Parcelable {
        // Activity的类名
        public String activityName;
        // 开始时间
        public long startTime = 0L;
        // 结束时间
        public long endTime = Long.MAX_VALUE;

        // 通过setCustomAttribute设置的自定义属性
        public HashMap<String, String> customAttributes;
        // 按配置的viewId收集到的属性key-value值
        public HashMap<String, String> viewTexts = null;
        // 页面的字面内容
        public List<String> snapshotTexts = null;

        // Activity引用
        public WeakReference<Activity> activityRef;
        // 是否已经销毁
        public boolean destroyed;

        /**
         * Reads fields in the exact order writeToParcel writes them: name, start, end, then three
         * count-prefixed sections; a count of 0 leaves the field null, and activityRef and
         * destroyed are not carried across.
         */
        protected PageRecord(Parcel in) {
            activityName = in.readString();
            startTime = in.readLong();
            endTime = in.readLong();
            int size = in.readInt();
            if (size > 0) {
                viewTexts = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    String key = in.readString();
                    String val = in.readString();
                    viewTexts.put(key, val);
                }
            }
            size = in.readInt();
            if (size > 0) {
                snapshotTexts = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    snapshotTexts.add(in.readString());
                }
            }
            size = in.readInt();
            if (size > 0) {
                customAttributes = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    String key = in.readString();
                    String val = in.readString();
                    customAttributes.put(key, val);
                }
            }
        }

        public PageRecord() {
        }

        /**
         * A weak reference so the record does not keep the activity alive; the class name is the
         * key used to look up pageAttributeMap.
         */
        public void bindActivity(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
            activityName = activity.getComponentName().getClassName();
        }

        public boolean matchesActivity(Activity activity) {
            // Identity comparison, so only the same activity instance matches, and never once it
            // has been collected.
            return activityRef != null && activityRef.get() == activity;
        }

        public static final Creator<PageRecord> CREATOR = new Creator<PageRecord>() {
            @Override
            public PageRecord createFromParcel(Parcel in) {
                return new PageRecord(in);
            }

            @Override
            public PageRecord[] newArray(int size) {
                return new PageRecord[size];
            }
        };

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PageRecord{");
            sb.append("mActivityName='");
            sb.append(activityName);
            sb.append('\'');
            sb.append(", start=");
            sb.append(startTime);
            sb.append(", end=");
            sb.append(endTime);
            if (snapshotTexts != null) {
                sb.append(", mComponentValues=[");
                for (int i = 0; i < snapshotTexts.size(); i++) {
                    sb.append("\"" + snapshotTexts.get(i) + "\"" + ",");
                }
                sb.append("]");
            }
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(activityName);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            if (viewTexts != null) {
                dest.writeInt(viewTexts.size());
                for (Map.Entry<String, String> entry : viewTexts.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            } else {
                dest.writeInt(0);
            }
            if (snapshotTexts != null) {
                dest.writeInt(snapshotTexts.size());
                for (int i = 0; i < snapshotTexts.size(); i++) {
                    dest.writeString(snapshotTexts.get(i));
                }
            } else {
                dest.writeInt(0);
            }
            if (customAttributes != null) {
                dest.writeInt(customAttributes.size());
                for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            } else {
                dest.writeInt(0);
            }
        }

        /**
         * Returns false when the page is destroyed, its activity is gone, or the content area has
         * no children. A configured page returns true even if no view matched. On an exception it
         * returns captured, which becomes true once the content area has been found.
         */
        public boolean captureSnapshot() {
            // 找到内容区域后即视为抓取成功，即使遍历子View时出错
            boolean captured = false;
            try {
                if (destroyed || activityRef == null) {
                    return false;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return false;
                }
                // Clearing first keeps repeated captures from appending duplicates.
                if (snapshotTexts != null) {
                    snapshotTexts.clear();
                }
                // Uses whatever map the singleton holds at call time, so a config update changes
                // later captures.
                ViewTextSnapshot viewTextSnapshot = PageStackCache.getInstance().pageAttributeMap.get(activityName);
                if (viewTextSnapshot != null) {
                    viewTexts = viewTextSnapshot.collectViewTexts(activity);
                    if (snapshotTexts == null) {
                        snapshotTexts = new ArrayList<>();
                    }
                    if (viewTexts != null) {
                        snapshotTexts.addAll(viewTexts.values());
                    }
                } else { // 如果没有为该页面定义抓取哪些内容，就抓取所有的字面内容收集到snapshotTexts中
                    // android.R.id.content is the platform container for the activity's layout;
                    // its first child is walked as the page root.
                    ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    if (rootView.getChildCount() <= 0) {
                        return false;
                    }
                    // 获取内容区域
                    if (snapshotTexts == null) {
                        snapshotTexts = new ArrayList<>();
                    }
                    // Set before traversal so a failure while walking children still counts as a
                    // capture.
                    captured = true;
                    // 递归遍历所有子View
                    collectTextsFrom((ViewGroup) rootView.getChildAt(0));
                }
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                MdlpMonitorMgr.trackException("mdlp_page_snapshot_error", e);
                return captured;
            }
        }

        // 递归收集文本
        public void collectTextsFrom(ViewGroup viewGroup) {
            if (destroyed) {
                return;
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof ViewGroup) {
                    collectTextsFrom((ViewGroup) view);
                } else if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    if (text != null) {
                        snapshotTexts.add(text.toString());
                    }
                }
            }
        }
    }
}
