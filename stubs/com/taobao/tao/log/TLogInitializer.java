/* Stand-in for the log SDK (not served by any registry): its settings. Once built with a
 * namespace, log files are <nameprefix>_<yyyyMMdd>.tlog in files/<namespace> of the app. */
package com.taobao.tao.log;

import android.app.Application;
import android.content.Context;

import com.taobao.android.tlog.message.TLogMessage;
import com.taobao.android.tlog.uploader.TLogUploader;
import com.taobao.tao.log.utils.TLogFileManager;
import com.taobao.tlog.remote.TLogRemoteMonitor;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();

    public String nameprefix = "TLOG";
    public String accsServiceId;
    public String ossBucketName;
    volatile LogLevel level = LogLevel.I;

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public Builder builder(Context context, LogLevel level, String namespace, String processName, String appKey, String version) {
        return new Builder(context, level, namespace);
    }

    public void changeRsaPublishKey(String key) { }
    public void setLogUploader(TLogUploader uploader) { }
    public void setMessageSender(TLogMessage sender) { }
    public void settLogMonitor(TLogRemoteMonitor monitor) { }
    public void setDebugMode(boolean debug) { }

    /** VERBOSE, DEBUG, INFO, WARN or ERROR */
    public void updateLogLevel(String level) {
        this.level = LogLevel.valueOf(level.substring(0, 1));
    }

    public class Builder {
        private final Context context;
        private final String namespace;

        Builder(Context context, LogLevel level, String namespace) {
            this.context = context;
            this.namespace = namespace;
            TLogInitializer.this.level = level;
        }

        public Builder setApplication(Application application) { return this; }
        public Builder setSecurityKey(String key) { return this; }
        public Builder setUserNick(String nick) { return this; }
        public Builder setUtdid(String utdid) { return this; }

        public void init() {
            TLogFileManager.init(context, namespace);
        }
    }
}
