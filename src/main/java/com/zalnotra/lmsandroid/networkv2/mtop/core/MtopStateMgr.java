package com.zalnotra.lmsandroid.networkv2.mtop.core;

import mtopsdk.mtop.intf.Mtop;

/**
 * The signed-in session of the mtop client: once the client is set up, requests carry it.
 */
public final class MtopStateMgr {
    private MtopStateMgr() {
    }

    public static boolean isInited() {
        return MTopInstance.instance() != null;
    }

    /** an empty user id or token clears the session */
    public static void registerSession(String userId, String accessToken) {
        Mtop mtop = MTopInstance.instance();
        if (mtop != null) {
            mtop.registerSessionInfo(accessToken, userId);
        }
    }
}
