/* Stand-in for the tracking SDK (not served by any registry): a plain one that keeps what it is told. */
package com.ut.mini;

import java.util.Map;

public class UTAnalytics {
    private static final UTAnalytics INSTANCE = new UTAnalytics();
    private final UTTracker tracker = new UTTracker();

    public static UTAnalytics getInstance() { return INSTANCE; }
    public UTTracker getDefaultTracker() { return tracker; }
    public void updateUserAccount(String nick, String userId) { }
    public void updateSessionProperties(Map<String, String> properties) { }
}
