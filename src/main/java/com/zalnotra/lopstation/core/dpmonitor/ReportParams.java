/*
 * Mutable map from dimension names to values, passed to DpMonitorSys.report; setting a name again
 * overwrites its value.
 */
package com.zalnotra.lopstation.core.dpmonitor;

import java.util.HashMap;
import java.util.Map;

public class ReportParams {
    public Map<String, String> map = new HashMap<>();

    public static ReportParams create() {
        return new ReportParams();
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void set(String name, String value) {
        map.put(name, value);
    }
}
