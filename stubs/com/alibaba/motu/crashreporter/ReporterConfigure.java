/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.motu.crashreporter;

public class ReporterConfigure {
    public boolean enableDebug;
    public boolean enableDumpSysLog;
    public boolean enableDumpRadioLog;
    public boolean enableDumpEventsLog;
    public boolean enableCatchANRException;
    public boolean enableANRMainThreadOnly;
    public boolean enableDumpAllThread;
    public boolean enableDeduplication;
    public boolean isCloseMainLooperSampling;
    public String adashxServerHost;
}
