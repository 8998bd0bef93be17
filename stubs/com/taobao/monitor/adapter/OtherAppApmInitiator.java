/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.monitor.adapter;

import android.app.Application;

import java.util.Map;

public class OtherAppApmInitiator {
    public void init(Application application, Map<String, String> params) { }
}
