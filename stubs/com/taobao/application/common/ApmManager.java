/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.application.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApmManager {
    private static final List<Object> LISTENERS = new CopyOnWriteArrayList<>();

    private ApmManager() {}

    public static void addAppLaunchListener(Apm.OnAppLaunchListener l) { LISTENERS.add(l); }
    public static void addPageListener(Apm.OnPageListener l) { LISTENERS.add(l); }
    public static void addApmEventListener(IApmEventListener l) { LISTENERS.add(l); }
}
