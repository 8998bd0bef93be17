/*
 * Chooses one scanner backend: the constructor keeps the first available entry from the given set,
 * and createAdapter delegates to it, throwing IllegalStateException when none was available.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ScannersManager implements ScannerAvailability {
    private final List<ScannerAvailability> scannerAvailabilities = new ArrayList<>();

    public ScannersManager(Set<ScannerAvailability> adapters) {
        for (ScannerAvailability scannerAvailability : adapters) {
            if (scannerAvailability.isAvailable()) {
                scannerAvailabilities.add(scannerAvailability);
                // The break keeps at most one entry, so which backend wins depends on the set's
                // iteration order.
                break;
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return !scannerAvailabilities.isEmpty();
    }

    @Override
    public ScannerAdapter createAdapter(@NonNull Context context) {
        if (!isAvailable()) {
            throw new IllegalStateException("Do not create adapter if no scanners available!");
        }
        return scannerAvailabilities.get(0).createAdapter(context);
    }
}
