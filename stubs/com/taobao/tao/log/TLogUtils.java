/* Stand-in for the log SDK (not served by any registry): finds the log files of given days. */
package com.taobao.tao.log;

import com.taobao.tao.log.utils.TLogFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TLogUtils {
    private TLogUtils() {}

    /** today and the n days before it, as yyyyMMdd */
    public static String[] getDays(int n) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar c = Calendar.getInstance();
        String[] days = new String[n + 1];
        for (int i = 0; i <= n; i++) {
            days[i] = f.format(c.getTime());
            c.add(Calendar.DAY_OF_YEAR, -1);
        }
        return days;
    }

    /** writes the files into the zip archive, each under its own name */
    public static void zipFile(List<File> files, File zip) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File f : files) {
                out.putNextEntry(new ZipEntry(f.getName()));
                Files.copy(f.toPath(), out);
                out.closeEntry();
            }
        }
    }

    /** the log files of those days whose name starts with the prefix; maxCount 0 means all */
    public static List<String> getFilePath(String prefix, int maxCount, String[] days) {
        List<String> out = new ArrayList<>();
        File dir = TLogFileManager.getLogFileDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || days == null) return out;
        for (File f : files) {
            for (String day : days) {
                if (f.getName().equals(prefix + "_" + day + ".tlog")) out.add(f.getAbsolutePath());
            }
        }
        return maxCount > 0 && out.size() > maxCount ? out.subList(0, maxCount) : out;
    }
}
