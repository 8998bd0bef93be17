/* Stand-in for the remote-config SDK (not served by any registry): loads the settings once asked. */
package com.taobao.orange;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    public static ConfigCenter getInstance() { return INSTANCE; }

    public void delayLoadConfig() {
        OrangeConfig.getInstance().forceCheckUpdate();
    }
}
