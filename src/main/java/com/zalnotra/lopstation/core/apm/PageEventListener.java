/*
 * Receives a page's visible or interactive stage code and its time.
 */
package com.zalnotra.lopstation.core.apm;

public interface PageEventListener {

    void onPageEvent(int pageStatus, long time);
}
