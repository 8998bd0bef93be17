/* Stand-in for the Honeywell AIDC SDK's reader (see AidcManager). Properties are kept as set; a
 * claimed reader gets the barcodes told to scan(). */
package com.honeywell.aidc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BarcodeReader {
    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    private static final List<BarcodeReader> CLAIMED = new CopyOnWriteArrayList<>();

    private final List<BarcodeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> properties = new HashMap<>();
    private boolean closed;

    BarcodeReader() {}

    /** The trigger: every claimed reader reads the barcode (an empty one is a failed read). */
    public static void scan(String barcodeData) {
        for (BarcodeReader reader : CLAIMED) {
            for (BarcodeListener listener : reader.listeners) {
                if (barcodeData == null || barcodeData.isEmpty()) {
                    listener.onFailureEvent(new BarcodeFailureEvent());
                } else {
                    listener.onBarcodeEvent(new BarcodeReadEvent(barcodeData));
                }
            }
        }
    }

    public void claim() throws ScannerUnavailableException {
        if (closed) {
            throw new ScannerUnavailableException();
        }
        if (!CLAIMED.contains(this)) {
            CLAIMED.add(this);
        }
    }

    public void release() {
        CLAIMED.remove(this);
    }

    public void close() {
        release();
        closed = true;
    }

    public void setProperty(String name, String value) throws UnsupportedPropertyException {
        properties.put(name, value);
    }

    public void setProperty(String name, boolean value) throws UnsupportedPropertyException {
        properties.put(name, value);
    }

    public void addBarcodeListener(BarcodeListener listener) {
        listeners.add(listener);
    }

    public void removeBarcodeListener(BarcodeListener listener) {
        listeners.remove(listener);
    }
}
