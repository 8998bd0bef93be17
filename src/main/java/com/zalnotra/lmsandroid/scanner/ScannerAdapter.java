/*
 * Defines one lifecycle for every scanner implementation: init with a listener, claim to start
 * receiving, release to stop, and close to tear down. STUB does nothing on each call and reports
 * itself as unavailable.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Adapter for unifying access to different scanner sdks
 */
public interface ScannerAdapter {

  interface OnScannerListener {

    void onBarcodeReadSuccess(String barcode);

    void onBarcodeReadFailed();

    void onScannerUnavailableError();

    void onScannerError();
  }

  ScannerAvailability availability();

  void init(OnScannerListener listener);

  void claim();

  void release();

  void close();

  /**
   * Its availability() builds a new probe on every call. That probe reports false and its
   * createAdapter returns null, so callers check isAvailable first.
   */
  ScannerAdapter STUB = new ScannerAdapter() {
    @Override
    public ScannerAvailability availability() {
      return new ScannerAvailability() {

        @Override
        public ScannerAdapter createAdapter(@NonNull Context context) {
          return null;
        }

        @Override
        public boolean isAvailable() {
          return false;
        }

      };
    }

    @Override
    public void init(OnScannerListener listener) {

    }

    @Override
    public void claim() {

    }

    @Override
    public void release() {

    }

    @Override
    public void close() {

    }
  };

}
