/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.application.common;

public interface Apm {
    interface OnAppLaunchListener {
        void onLaunchChanged(int coldOrHot, int status);
    }

    interface OnPageListener {
        void onPageChanged(String pageName, int pageStatus, long time);
    }
}
