/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, String> onCrashCaught(Thread thread, Throwable throwable);
}
