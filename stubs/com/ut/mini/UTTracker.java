/* Stand-in for the tracking SDK (not served by any registry): a plain one that keeps what it is told. */
package com.ut.mini;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UTTracker {
    private final List<Map<String, String>> sent = new ArrayList<>();
    private final Map<String, String> globals = new HashMap<>();
    private final Map<Object, String> pages = new HashMap<>();

    public synchronized void pageAppear(Object page, String name) { pages.put(page, name); }
    public synchronized void pageDisAppear(Object page) { pages.remove(page); }
    public synchronized void skipPage(Object page) { pages.remove(page); }
    public synchronized void updatePageProperties(Object page, Map<String, String> properties) { }
    public synchronized void updateNextPageProperties(Map<String, String> properties) { }
    public synchronized void setGlobalProperty(String key, String value) { globals.put(key, value); }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> h = new HashMap<>(globals);
        h.putAll(hit);
        sent.add(h);
    }
}
