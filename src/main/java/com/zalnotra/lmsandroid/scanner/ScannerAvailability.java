/*
 * Tests whether the current device matches, and builds the scanner adapter for it.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ScannerAvailability {

  ScannerAdapter createAdapter(@NonNull Context context);

  boolean isAvailable();

}
