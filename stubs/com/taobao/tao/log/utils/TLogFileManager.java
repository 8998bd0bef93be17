/* Stand-in for the log SDK (not served by any registry): where its log files live, the folder
 * files/<namespace> (by default files/logs) of the app that first gave it a context. */
package com.taobao.tao.log.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TLogFileManager {
    private static volatile File dir;

    private TLogFileManager() {}

    public static void init(Context context) {
        if (dir == null) init(context, "logs");
    }

    public static void init(Context context, String namespace) {
        if (context == null) return;
        dir = new File(context.getApplicationContext().getFilesDir(), namespace);
        dir.mkdirs();
    }

    public static File getLogFileDir() {
        return dir;
    }

    /** the log files of those days (yyyyMMdd), whatever their name prefix */
    public static List<String> getLogsByDate(String[] days) {
        List<String> out = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || days == null) return out;
        for (File f : files) {
            for (String day : days) {
                if (f.getName().endsWith("_" + day + ".tlog")) out.add(f.getAbsolutePath());
            }
        }
        return out;
    }
}
