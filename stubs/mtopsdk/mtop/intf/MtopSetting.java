/* Stand-in for the mtop client SDK (not served by any registry): settings of an mtop instance,
 * kept per instance id and read by MtopBusiness when it sends a request. */
package mtopsdk.mtop.intf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.network.Call;

public final class MtopSetting {
    /** what one instance id has been given */
    public static final class Config {
        public final Map<String, String> headers = new ConcurrentHashMap<>();
        public final Map<String, String> queries = new ConcurrentHashMap<>();
        public final Map<String, Boolean> properties = new ConcurrentHashMap<>();
        public volatile Call.Factory callFactory;
        public volatile String appVersion;
        public volatile int onlineAppKeyIndex;
        public volatile int dailyAppKeyIndex;
        /** host names by env: [online, pre, daily]; informative only, requests go to the gateway setting */
        public volatile String[] domains;
    }

    private static final Map<String, Config> CONFIGS = new ConcurrentHashMap<>();

    private MtopSetting() {}

    public static Config config(String instanceId) {
        return CONFIGS.computeIfAbsent(instanceId, k -> new Config());
    }

    /** type "HEADER" adds a header to every request of the instance, "QUERY" a query parameter */
    public static void setParam(String instanceId, String type, String key, String value) {
        Map<String, String> target = "QUERY".equals(type) ? config(instanceId).queries : config(instanceId).headers;
        if (value == null) target.remove(key); else target.put(key, value);
    }

    public static void setAppKeyIndex(String instanceId, int onlineIndex, int dailyIndex) {
        config(instanceId).onlineAppKeyIndex = onlineIndex;
        config(instanceId).dailyAppKeyIndex = dailyIndex;
    }

    public static void setAppVersion(String instanceId, String appVersion) {
        config(instanceId).appVersion = appVersion;
    }

    public static void setCallFactoryImpl(String instanceId, Call.Factory factory) {
        config(instanceId).callFactory = factory;
    }

    public static void setEnableProperty(String instanceId, String property, boolean enable) {
        config(instanceId).properties.put(property, enable);
    }

    public static void setMtopDomain(String instanceId, String onlineDomain, String preDomain, String dailyDomain) {
        config(instanceId).domains = new String[]{onlineDomain, preDomain, dailyDomain};
    }
}
