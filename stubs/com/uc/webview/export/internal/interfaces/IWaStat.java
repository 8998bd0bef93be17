/* Stand-in for the UC WebView core's statistics (not served by any registry; nothing is sent): each
 * event is counted here. */
package com.uc.webview.export.internal.interfaces;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface IWaStat {
    final class WaStat {
        public static final Map<String, Integer> COUNTS = new ConcurrentHashMap<String, Integer>();

        private WaStat() {
        }

        public static void stat(String key) {
            COUNTS.merge(key, 1, Integer::sum);
        }
    }
}
