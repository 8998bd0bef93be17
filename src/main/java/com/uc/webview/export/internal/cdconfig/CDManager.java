/*
 * Keeps one manager that collects configuration per origin. Each origin's raw string is parsed
 * into its own receiver, and all receivers are merged into one combined consumer in the order of
 * the origins list. After each change the manager fires registered per-key callbacks and writes
 * the present keys to preferences. hasKey and updateValue search the per-origin receivers in list
 * order, so the origin with the smallest priority number answers first. getValues and
 * applyConsumers read the merged consumer. The shared lock guards receiver access.
 */
package com.uc.webview.export.internal.cdconfig;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.uc.webview.export.cd.CDController;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.ReflectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CDManager {
    private static final String TAG = "e";
    private static CDManager instance;
    /**
     * One callback per key; putCallback replaces any earlier callback for the same key.
     */
    private Map<String, ValueCallback<Bundle>> callbacks = new HashMap<String, ValueCallback<Bundle>>();
    private static final Object lock = new Object();
    /**
     * The merged result; mergeConsumers replaces it wholesale, and it stays null until the first
     * addConsumer.
     */
    private CDConsumerProxy consumer;
    /**
     * Per-origin receivers; an origin added through registerOrigin maps to null.
     */
    private Map<CDOrigin, CDConsumerProxy> consumers;
    /**
     * Static list, filled once in obtain, whose order fixes both merge order and lookup order.
     */
    private static ArrayList<CDOrigin> origins = new ArrayList(4);
    private static boolean isInit4PrintLog = false;

    private boolean suspended = false;

    private static boolean setParamIssued = false;

    private CDManager() {
        this.consumers = new HashMap<CDOrigin, CDConsumerProxy>();
    }

    public static CDManager getInstance() {
        if (instance == null) {
            CDManager.obtain();
        }
        return instance;
    }

    public static boolean isInitialized() {
        return CDControllerProxy.isReady();
    }

    /**
     * Assigns the manager first, then lists the origins and checks that their priorities never
     * decrease, then creates the controller. The values 1,2,3,4 pass; an order like 1,3,2 would
     * throw. Any Throwable is swallowed, so the instance survives a failed check but may have no
     * controller.
     */
    public static synchronized CDManager obtain() {
        if (instance == null) {
            try {
                instance = new CDManager();

                origins.add(CDOrigin.UCCore_SetParam);
                origins.add(CDOrigin.UCBrowser_CD);
                origins.add(CDOrigin.US_CD);
                origins.add(CDOrigin.UC_MIDDLEWARE_CD);

                int currentPriority = 0;
                for (CDOrigin origin : origins) {
                    // The comparison uses >=, so equal priorities are accepted.
                    if (origin.priority >= currentPriority) {
                        currentPriority = origin.priority;
                    } else {
                        throw new RuntimeException("Priority of CDOrigns not incremental in list of cd orign.");
                    }
                }

                CDControllerProxy.getInstance();
            } catch (Throwable e) {
            }
        }
        return instance;
    }

    public static void reset() {
    }

    /**
     * Forwards the log flag to a static method on the controller class; failures are ignored.
     */
    public static void setPrintLog(boolean enabled) {
        try {
            String cd_prefix = CDController.PREFIX_FILE_PATH;
            ReflectionUtil.invoke(CDController.class, "setEnablePrintLog", new Class[]{Boolean.TYPE}, new Object[]{enabled});
        } catch (Exception e) {
        }
    }

    /**
     * Ignores null or empty values. Otherwise the string is parsed into a fresh receiver, which
     * replaces that origin's entry. requireInstance throws if the controller singleton was never
     * created; the catch swallows that, so nothing is added.
     */
    private synchronized void addOrigin(CDOrigin from, String value) {
        Log.i(TAG, "addCdOrign (" + from + ", " + value + ")");
        if (value == null) {
            return;
        }
        try {
            if (value.length() == 0) {
                return;
            }
            synchronized (lock) {
                CDControllerProxy.requireInstance();
                CDConsumerProxy tempConsumer = CDControllerProxy.createReceiver();
                if (tempConsumer == null) return;
                CDControllerProxy.requireInstance();
                CDControllerProxy.parseData(value, tempConsumer);
                this.addConsumer(from, tempConsumer);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The per-origin map is updated before merging so the merge sees the new data, and
     * mergeConsumers returns the previous merged consumer for comparison. Keys present only in the
     * old consumer have their callback fired in the first loop. Every key in the new consumer has
     * its callback fired and its values stored in the second loop.
     */
    private void addConsumer(CDOrigin from, CDConsumerProxy consumer) {
        Log.i(TAG, "addCDConsumer (" + from + ", " + consumer + ")");
        // The receiver created here becomes the "old" consumer returned by mergeConsumers, so the
        // first merge compares against an empty receiver rather than null.
        if (this.consumer == null) {
            CDControllerProxy.requireInstance();
            this.consumer = CDControllerProxy.createReceiver();
        }
        consumers.put(from, consumer);
        CDConsumerProxy old = mergeConsumers();
        for (int i = 0; old != null && i < old.size(); i++) {
            if (this.consumer == null || !this.consumer.contains(old.getKey(i))) {
                if (this.getCallback(old.getKey(i)) != null) {
                    this.getCallback(old.getKey(i)).onReceiveValue(null);
                }
            }
        }
        for (int index = 0; this.consumer != null && index < this.consumer.size(); index++) {
            if (this.getCallback(this.consumer.getKey(index)) != null) {
                this.getCallback(this.consumer.getKey(index)).onReceiveValue(null);
            }
            // Storage goes through setValues, which writes only keys listed in CDSchema.types.
            CDPreferences.setValues(this.consumer.getKey(index), this.consumer.getValue(this.consumer.getKey(index)));
        }
    }

    /**
     * Builds a brand-new receiver on each call, merging origins in list order from UCCore_SetParam
     * to UC_MIDDLEWARE_CD. The merged consumer is swapped in and the previous one is returned.
     */
    private CDConsumerProxy mergeConsumers() {
        CDConsumerProxy old = this.consumer;
        CDConsumerProxy temp = CDControllerProxy.requireInstance().createReceiver();
        synchronized (lock) {
            for (CDOrigin orign : origins) {
                if (getConsumer(orign) != null) {
                    temp.merge(getConsumer(orign));
                }
            }
        }

        this.consumer = temp;
        Log.i(TAG, "mergeCDConsumer merge result: " + this.consumer);
        return old;
    }

    /**
     * Reads the merged consumer, not the per-origin ones; returns null before any origin has been
     * added.
     */
    public final ArrayList<String> getValues(String key) {
        if (consumer == null) {
            return null;
        }
        synchronized (lock) {
            return consumer.getValue(key);
        }
    }

    public final void suspend() {
        this.suspended = true;
    }

    public final boolean isSuspended() {
        return this.suspended;
    }

    /**
     * With no merged data, the whole preference file is cleared. Otherwise only schema keys
     * missing from the merged consumer are removed, and present keys keep the values addConsumer
     * stored.
     */
    public final void applyConsumers() {
        if (consumer == null || consumer.size() == 0) {
            CDPreferences.clear2();
            return;
        }
        for (Map.Entry<String, CDSchema.CDValueType> entry : CDSchema.types.entrySet()) {
            if (!consumer.contains(entry.getKey())) {
                CDPreferences.remove(entry.getKey());
            }
        }
        return;
    }

    public final boolean hasKey(String key) {
        synchronized (lock) {
            for (CDOrigin origin : origins) {
                CDConsumerProxy consumer = this.getConsumer(origin);
                if (consumer != null && consumer.contains(key)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Changes no state. It returns whether the first origin in list order that holds the key has
     * exactly this key/value pair, and false if no origin holds the key.
     */
    public final boolean updateValue(String key, String value) {
        synchronized (lock) {
            for (CDOrigin origin : origins) {
                CDConsumerProxy consumer = this.getConsumer(origin);
                if (consumer != null && consumer.contains(key)) {
                    return consumer.containsEntry(key, value);
                }
            }
            return false;
        }
    }

    /**
     * setParamIssued is static, so only the first call in the process sends a statistic. That
     * statistic reports failure when the SetParam origin has no receiver or its text is "no
     * data!".
     */
    public final void setParam(String cdparam) {
        getInstance().addOrigin(CDOrigin.UCCore_SetParam, cdparam);
        if (!setParamIssued) {
            setParamIssued = true;
            CDConsumerProxy cdConsumer = getConsumer(CDOrigin.UCCore_SetParam);
            if (cdConsumer == null || "no data!".equals(cdConsumer.toString())) {
                IWaStat.WaStat.stat("setparam_cd_issued_failure");
            } else {
                IWaStat.WaStat.stat("setparam_cd_issued_success");
            }
        }
    }

    public final ValueCallback<Bundle> getCallback(String key) {
        if (this.callbacks.containsKey(key)) {
            return this.callbacks.get(key);
        }
        return null;
    }

    public final CDConsumerProxy getConsumer(CDOrigin origin) {
        if (this.consumers.containsKey(origin)) {
            return this.consumers.get(origin);
        }
        return null;
    }

    public final void putCallback(String key, ValueCallback<Bundle> callback) {
        this.callbacks.put(key, callback);
    }

    /**
     * Maps the origin to null and merges again, which fires callbacks and stores values for the
     * current merged keys. An origin that already had data loses it.
     */
    public final void registerOrigin(CDOrigin origin) {
        synchronized (lock) {
            this.addConsumer(origin, null);
        }
    }

    /**
     * Priorities rise with declaration order, which is what obtain checks for the origins list.
     */
    public static enum CDOrigin {

        UCCore_SetParam("UCCoreSetParam",1), UCBrowser_CD("UCBrowserCD",2), US_CD("USCD",3), UC_MIDDLEWARE_CD("UC_MIDDLEWARE_CD",4);

        public String cdName;
        public int priority;

        CDOrigin(String cdName, int priority) {
            this.cdName = cdName;
            this.priority = priority;
        }

    }
}
