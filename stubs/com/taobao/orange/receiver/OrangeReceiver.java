/* Stand-in for the remote-config SDK (not served by any registry): reloads on a network change. */
package com.taobao.orange.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taobao.orange.OrangeConfig;

public class OrangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OrangeConfig.getInstance().forceCheckUpdate();
    }
}
