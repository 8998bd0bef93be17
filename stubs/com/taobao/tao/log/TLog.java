/* Stand-in for the log SDK (not served by any registry): writes log lines at or above the
 * level set to today's log file. */
package com.taobao.tao.log;

import com.taobao.tao.log.utils.TLogFileManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TLog {
    private TLog() {}

    public static void logd(String tag, String msg) { write(LogLevel.D, tag, msg); }
    public static void logi(String tag, String msg) { write(LogLevel.I, tag, msg); }
    public static void loge(String tag, String msg) { write(LogLevel.E, tag, msg); }

    private static synchronized void write(LogLevel level, String tag, String msg) {
        File dir = TLogFileManager.getLogFileDir();
        if (dir == null || level.ordinal() < TLogInitializer.getInstance().level.ordinal()) return;
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        File f = new File(dir, TLogInitializer.getInstance().nameprefix + "_" + day + ".tlog");
        try (FileWriter w = new FileWriter(f, true)) {
            w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignore) {
            // a log line that can't be written is dropped
        }
    }
}
