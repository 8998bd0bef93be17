/*
 * Builds one process-wide Mtop client on the first init call and hands it out through instance(),
 * which returns null until init has run.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.core;

import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;

public class MTopInstance {
    private static volatile Mtop instance;

    public static void init(EnvModeEnum envMode, String ttid) {
        if (instance == null) {
            synchronized (MTopInstance.class) {
                // Checked again under the lock so only one thread builds the client, and later
                // init calls keep the first envMode and ttid.
                if (instance == null) {
                    instance = Mtop.instance("INNER", EnvComponentUtils.sApplication, ttid);
                    instance.switchEnvMode(envMode);
                }
            }
        }

    }

    public static Mtop instance() {
        return instance;
    }
}
