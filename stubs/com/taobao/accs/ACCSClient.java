/* Stand-in for the push channel SDK (not served by any registry): a plain one; it opens no channel. */
package com.taobao.accs;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ACCSClient {
    private static final Map<String, ACCSClient> CLIENTS = new ConcurrentHashMap<>();

    public static void setEnvironment(Context context, int env) { }

    public static void init(Context context, AccsClientConfig config) {
        CLIENTS.put(config.tag, new ACCSClient());
    }

    public static ACCSClient getAccsClient(String tag) {
        return CLIENTS.get(tag);
    }

    /** binds at once: the receiver is told with error code 200 */
    public void bindApp(String ttid, IAppReceiver receiver) {
        receiver.onBindApp(200);
    }
}
