/* Stand-in for the log SDK (not served by any registry): where its log files live, the folder
 * files/<namespace> (by default files/logs) of the app that first gave it a context. */
package com.taobao.tao.log.utils;

import android.content.Context;

import java.io.File;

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
}
