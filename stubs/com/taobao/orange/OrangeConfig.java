/* Stand-in for the remote-config SDK (not served by any registry): values come from the settings
 * file assets/orange_config.json ({"namespace": {"key": "value"}}) when the app ships one; listeners
 * are told of a namespace when forceCheckUpdate reloads it. */
package com.taobao.orange;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();
    private final Map<String, Map<String, String>> values = new ConcurrentHashMap<>();
    private final Map<String, Set<OConfigListener>> listeners = new ConcurrentHashMap<>();
    private volatile Context context;

    public static OrangeConfig getInstance() { return INSTANCE; }

    public void init(Context context, OConfig config) {
        this.context = context.getApplicationContext();
        load();
    }

    /** reads the settings file again and tells every listener of its namespaces */
    public void forceCheckUpdate() {
        load();
        for (Map.Entry<String, Set<OConfigListener>> e : listeners.entrySet()) {
            Map<String, String> v = getConfigs(e.getKey());
            for (OConfigListener l : e.getValue()) l.onConfigUpdate(e.getKey(), v);
        }
    }

    public String getConfig(String namespace, String key, String defaultValue) {
        Map<String, String> ns = values.get(namespace);
        String v = ns == null ? null : ns.get(key);
        return v == null ? defaultValue : v;
    }

    public Map<String, String> getConfigs(String namespace) {
        Map<String, String> ns = values.get(namespace);
        return ns == null ? new HashMap<>() : new HashMap<>(ns);
    }

    public void registerListener(String[] namespaces, OConfigListener listener, boolean append) {
        for (String ns : namespaces) {
            Set<OConfigListener> set = listeners.computeIfAbsent(ns, k -> new CopyOnWriteArraySet<>());
            if (!append) set.clear();
            set.add(listener);
        }
    }

    public void unregisterListener(String[] namespaces, OConfigListener listener) {
        for (String ns : namespaces) {
            Set<OConfigListener> set = listeners.get(ns);
            if (set != null) set.remove(listener);
        }
    }

    public void unregisterListener(String[] namespaces) {
        for (String ns : namespaces) listeners.remove(ns);
    }

    private void load() {
        Context c = context;
        if (c == null) return;
        try (InputStream in = c.getAssets().open("orange_config.json")) {
            JSONObject all = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String ns : all.keySet()) {
                Map<String, String> m = new HashMap<>();
                JSONObject o = all.getJSONObject(ns);
                for (String k : o.keySet()) m.put(k, o.getString(k));
                values.put(ns, m);
            }
        } catch (Exception noFile) {
            // no settings file: every look-up gives its default
        }
    }
}
