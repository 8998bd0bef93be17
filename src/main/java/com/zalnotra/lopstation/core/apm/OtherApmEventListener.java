/*
 * Receives every APM event id forwarded by LazAPMEventSys.
 */
package com.zalnotra.lopstation.core.apm;

public interface OtherApmEventListener {
    void onEvent(int type);
}
