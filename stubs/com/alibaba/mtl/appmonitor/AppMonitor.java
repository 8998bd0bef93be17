/* Stand-in for the app-monitor (statistics) SDK (not served by any registry): a plain one. */
package com.alibaba.mtl.appmonitor;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;

public final class AppMonitor {
    private AppMonitor() {}

    public static void register(String module, String monitorPoint, Object measures, DimensionSet dimensions) { }

    public static final class Stat {
        private Stat() {}

        public static void commit(String module, String monitorPoint, DimensionValueSet dimensions, Object measures) { }
    }
}
