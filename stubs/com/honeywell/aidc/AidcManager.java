/* Stand-in for the Honeywell AIDC SDK (not served by any registry): the barcode engine of the device.
 * There is no engine here; a BarcodeReader delivers a barcode to its listeners when it is told to
 * (BarcodeReader.scan), as the engine does when the trigger is pressed. */
package com.honeywell.aidc;

import android.content.Context;
import android.os.Handler;

public final class AidcManager {
    public interface CreatedCallback {
        void onCreated(AidcManager manager);
    }

    private AidcManager() {}

    /** The SDK binds to the engine's service and answers on the context's main thread. */
    public static void create(Context context, CreatedCallback callback) {
        new Handler(context.getMainLooper()).post(() -> callback.onCreated(new AidcManager()));
    }

    public BarcodeReader createBarcodeReader() {
        return new BarcodeReader();
    }

    public void close() {}
}
