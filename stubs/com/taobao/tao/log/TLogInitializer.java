/* Stand-in for the log SDK (not served by any registry): its settings; log files are named
 * <nameprefix>_<yyyyMMdd>.tlog in TLogFileManager's folder. */
package com.taobao.tao.log;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();

    public String nameprefix = "TLOG";

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }
}
