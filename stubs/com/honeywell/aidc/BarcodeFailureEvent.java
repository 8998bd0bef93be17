/* Stand-in for the Honeywell AIDC SDK (see AidcManager): a trigger pull that read nothing. */
package com.honeywell.aidc;

public final class BarcodeFailureEvent {
    BarcodeFailureEvent() {}
}
