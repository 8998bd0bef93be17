/* Stand-in for the performance-monitoring (APM) SDK (not served by any registry): a plain one. */
package com.taobao.monitor.impl.processor.launcher;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PageList {
    private static final Set<String> BLACK = new CopyOnWriteArraySet<>();
    private static final Set<String> WHITE = new CopyOnWriteArraySet<>();

    private PageList() {}

    public static void addBlackPage(String page) { BLACK.add(page); }
    public static void addWhitePage(String page) { WHITE.add(page); }
}
