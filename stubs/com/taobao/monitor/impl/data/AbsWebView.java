/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.monitor.impl.data;

import android.view.View;

public abstract class AbsWebView {
    public abstract boolean isWebView(View view);

    public abstract int getProgress(View view);
}
