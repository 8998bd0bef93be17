/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.application.common;

public interface IApmEventListener {
    void onEvent(int eventId);
}
