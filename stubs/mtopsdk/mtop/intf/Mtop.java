/* Stand-in for the mtop client SDK (not served by any registry): one client instance per id. */
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.EnvModeEnum;

public class Mtop {
    private static final Map<String, Mtop> INSTANCES = new ConcurrentHashMap<>();

    private final String instanceId;
    private final Context context;
    private volatile String ttid;
    private volatile EnvModeEnum envMode = EnvModeEnum.ONLINE;
    private volatile String sid;
    private volatile String userId;

    private Mtop(String instanceId, Context context, String ttid) {
        this.instanceId = instanceId;
        this.context = context;
        this.ttid = ttid;
    }

    public static Mtop instance(String instanceId, Context context, String ttid) {
        Mtop m = INSTANCES.computeIfAbsent(instanceId, id -> new Mtop(id, context, ttid));
        if (ttid != null) m.ttid = ttid;
        return m;
    }

    public Mtop switchEnvMode(EnvModeEnum envMode) {
        if (envMode != null) this.envMode = envMode;
        return this;
    }

    /** the session requests carry as the headers x-sid and x-uid; empty values clear it */
    public void registerSessionInfo(String sid, String userId) {
        this.sid = sid == null || sid.isEmpty() ? null : sid;
        this.userId = userId == null || userId.isEmpty() ? null : userId;
    }

    public String getSid() { return sid; }
    public String getUserId() { return userId; }
    public String getInstanceId() { return instanceId; }
    public Context getContext() { return context; }
    public String getTtid() { return ttid; }
    public EnvModeEnum getEnvMode() { return envMode; }
}
