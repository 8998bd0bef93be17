/* Stand-in for the device security SDK (not served by any registry). The store keeps what it is
 * given in the app's private preferences; the encrypt component uses AES-GCM with a device key made
 * once and kept there too (Base64 of IV and cipher text). */
package com.taobao.wireless.security.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardManager {
    private static volatile SecurityGuardManager instance;
    private final SharedPreferences store;

    private SecurityGuardManager(Context context) {
        store = context.getApplicationContext().getSharedPreferences("security_guard_store", Context.MODE_PRIVATE);
    }

    public static SecurityGuardManager getInstance(Context context) {
        if (instance == null) synchronized (SecurityGuardManager.class) {
            if (instance == null) instance = new SecurityGuardManager(context);
        }
        return instance;
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComp() {
        return new IDynamicDataStoreComponent() {
            public String getString(String key) { return store.getString("s." + key, null); }
            public int putString(String key, String value) { store.edit().putString("s." + key, value).commit(); return 1; }
            public void removeString(String key) { store.edit().remove("s." + key).commit(); }
            public boolean getBoolean(String key) { return store.getBoolean("b." + key, false); }
            public boolean putBoolean(String key, boolean value) { return store.edit().putBoolean("b." + key, value).commit(); }
            public void removeBoolean(String key) { store.edit().remove("b." + key).commit(); }
            public int getInt(String key) { return store.getInt("i." + key, 0); }
            public boolean putInt(String key, int value) { return store.edit().putInt("i." + key, value).commit(); }
            public void removeInt(String key) { store.edit().remove("i." + key).commit(); }
            public long getLong(String key) { return store.getLong("l." + key, 0L); }
            public boolean putLong(String key, long value) { return store.edit().putLong("l." + key, value).commit(); }
            public void removeLong(String key) { store.edit().remove("l." + key).commit(); }
        };
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComp() {
        return new IDynamicDataEncryptComponent() {
            public String dynamicEncryptDDp(String text) {
                try {
                    byte[] iv = new byte[12];
                    new SecureRandom().nextBytes(iv);
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
                    byte[] ct = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
                    return Base64.encodeToString(ByteBuffer.allocate(iv.length + ct.length).put(iv).put(ct).array(), Base64.NO_WRAP);
                } catch (Exception e) {
                    return null;
                }
            }

            public String dynamicDecryptDDp(String encrypted) {
                try {
                    byte[] all = Base64.decode(encrypted, Base64.NO_WRAP);
                    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                    c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, all, 0, 12));
                    return new String(c.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    return null;
                }
            }
        };
    }

    private synchronized SecretKeySpec key() {
        String k = store.getString("device.key", null);
        if (k == null) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            k = Base64.encodeToString(b, Base64.NO_WRAP);
            store.edit().putString("device.key", k).commit();
        }
        return new SecretKeySpec(Base64.decode(k, Base64.NO_WRAP), "AES");
    }
}
