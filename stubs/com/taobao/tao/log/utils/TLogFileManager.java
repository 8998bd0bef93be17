/* Stand-in for the log SDK (not served by any registry): where its log files live, the folder
 * files/logs of the app that first gave it a context. */
package com.taobao.tao.log.utils;

import android.content.Context;

import java.io.File;

public final class TLogFileManager {
    private static volatile File dir;

    private TLogFileManager() {}

    public static void init(Context context) {
        if (dir == null && context != null) {
            dir = new File(context.getApplicationContext().getFilesDir(), "logs");
            dir.mkdirs();
        }
    }

    public static File getLogFileDir() {
        return dir;
    }
}
