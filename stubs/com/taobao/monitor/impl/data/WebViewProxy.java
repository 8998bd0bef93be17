/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.monitor.impl.data;

public enum WebViewProxy {
    INSTANCE;

    private volatile AbsWebView real;

    public void setReal(AbsWebView real) { this.real = real; }
}
