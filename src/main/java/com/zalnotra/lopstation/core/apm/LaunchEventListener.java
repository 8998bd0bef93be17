package com.zalnotra.lopstation.core.apm;

/**
 * Receives the app launch outcome relayed by LazAPMEventSys.
 */
public interface LaunchEventListener {
    /**
     * Called when the app launch has completed.
     */
    void onFinish(boolean coldLaunch);

}
