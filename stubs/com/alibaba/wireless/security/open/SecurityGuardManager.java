/* Stand-in for the device security SDK (not served by any registry). The device token is a random
 * id made once and kept in the app's private preferences; status 200 means it is ready. */
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.umid.IUMIDComponent;
import com.alibaba.wireless.security.open.umid.IUMIDInitListenerEx;

import java.util.UUID;

public class SecurityGuardManager {
    private static volatile SecurityGuardManager instance;
    private final SharedPreferences prefs;

    private SecurityGuardManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("security_guard_umid", Context.MODE_PRIVATE);
    }

    public static SecurityGuardManager getInstance(Context context) throws SecException {
        if (context == null) throw new SecException("no context", 101);
        if (instance == null) synchronized (SecurityGuardManager.class) {
            if (instance == null) instance = new SecurityGuardManager(context);
        }
        return instance;
    }

    /** setting the SDK up needs no work here: it answers 0, success */
    public static Initializer getInitializer() {
        return context -> 0;
    }

    public interface Initializer {
        int initialize(Context context) throws SecException;
    }

    public IUMIDComponent getUMIDComp() {
        return new IUMIDComponent() {
            @Override
            public void initUMID(int env, IUMIDInitListenerEx listener) {
                String token = getSecurityToken(env);
                if (listener != null) listener.onUMIDInitFinishedEx(token, 200);
            }

            @Override
            public synchronized String getSecurityToken(int env) {
                String token = prefs.getString("token", null);
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("token", token).apply();
                }
                return token;
            }
        };
    }
}
