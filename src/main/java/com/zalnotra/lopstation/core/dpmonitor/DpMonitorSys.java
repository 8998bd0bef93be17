/*
 * Reports named monitor points through AppMonitor. The first report for a module and point pair
 * registers that pair, taking the dimension names from that report's parameter keys. Each report
 * then commits the parameter values as dimension values. A static map records which pairs are
 * registered, and any error is logged instead of thrown.
 */
package com.zalnotra.lopstation.core.dpmonitor;

import android.util.Log;
import android.util.Pair;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DpMonitorSys {
    private static final String TAG = "DpMonitorSys";
    private static ConcurrentHashMap<Pair<String, String>, Integer> mapRegisterStats = new ConcurrentHashMap<>();

    private static boolean checkRegisted(String module, String monitorPoint) {
        // Pair compares both strings with equals, so equal module and point names map to the same
        // entry; the stored 1 only marks the pair as present.
        Pair<String, String> key = new Pair<>(module, monitorPoint);
        return mapRegisterStats.containsKey(key);
    }

    private static void register(String module, String monitorPoint, ReportParams params) {
        DimensionSet dimensionSet = DimensionSet.create();
        for (Map.Entry<String, String> item: params.getMap().entrySet()) {
            dimensionSet.addDimension(item.getKey());
        }
        // Measures are null, so only dimensions are registered and committed.
        AppMonitor.register(module, monitorPoint, null, dimensionSet);

        Pair<String, String> key = new Pair<>(module, monitorPoint);
        mapRegisterStats.put(key, 1);
    }

    public static void report(String module, String monitorPoint, ReportParams params) {
        try {
            if (!checkRegisted(module, monitorPoint)) {
                register(module, monitorPoint, params);
            }

            DimensionValueSet dimension = DimensionValueSet.create();
            for (Map.Entry<String, String> item: params.getMap().entrySet()) {
                dimension.setValue(item.getKey(), item.getValue());
            }
            AppMonitor.Stat.commit(module, monitorPoint, dimension, null);
        } catch (Throwable tr) {
            Log.e(TAG, "report error:", tr);
        }
    }

    public static final class SINGLE_HOLDER {
        public static final DpMonitorSys sInstance = new DpMonitorSys();

        private SINGLE_HOLDER() {}
    }

    public DpMonitorSys instance() {
        return SINGLE_HOLDER.sInstance;
    }
}
