/* Stand-in for the remote-config SDK (not served by any registry): its setup; kept, not dialled. */
package com.taobao.orange;

public class OConfig {
    public int env;
    public String appKey;
    public String appVersion;

    public static class Builder {
        private final OConfig config = new OConfig();

        public Builder setEnv(int env) { config.env = env; return this; }
        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setAppVersion(String appVersion) { config.appVersion = appVersion; return this; }
        public Builder setDcHost(String host) { return this; }
        public Builder setAckHost(String host) { return this; }
        public Builder setProbeHosts(String[] hosts) { return this; }
        public Builder setDcVips(String[] vips) { return this; }
        public Builder setAckVips(String[] vips) { return this; }
        public Builder setIndexUpdateMode(int mode) { return this; }
        public Builder setTime(long time) { return this; }
        public Builder setReportAck(boolean reportAck) { return this; }
        public OConfig build() { return config; }
    }
}
