/* Stand-in for the push channel SDK (not served by any registry): a plain one; it opens no channel. */
package com.taobao.accs;

public class AccsClientConfig {
    String tag;
    private String appKey;

    public String getTag() { return tag; }

    public static class Builder {
        private final AccsClientConfig config = new AccsClientConfig();

        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setConfigEnv(int env) { return this; }
        public Builder setInappHost(String host) { return this; }
        public Builder setChannelHost(String host) { return this; }
        public Builder setTag(String tag) { config.tag = tag; return this; }
        public AccsClientConfig build() { return config; }
    }
}
