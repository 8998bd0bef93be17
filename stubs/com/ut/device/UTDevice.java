/* Stand-in for the tracking SDK's device id (not served by any registry): a random id made once and
 * kept in the app's private preferences. */
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UTDevice {
    private UTDevice() {}

    public static synchronized String getUtdid(Context context) {
        SharedPreferences p = context.getApplicationContext().getSharedPreferences("ut_device", Context.MODE_PRIVATE);
        String id = p.getString("utdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            p.edit().putString("utdid", id).apply();
        }
        return id;
    }
}
