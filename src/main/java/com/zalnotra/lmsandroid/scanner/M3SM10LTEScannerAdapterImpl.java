/*
 * Receives barcodes from an M3 SM10 LTE device through broadcasts with the action
 * com.android.server.scannerservice.broadcast, reading the m3scannerdata extra. The probe from
 * getAvailability needs brand M3 and model M3SM10_LTE exactly, and builds the working adapter
 * around the given context. init creates the receiver and must come before claim, which registers
 * it and attaches the listener. release unregisters the receiver and detaches the listener, and
 * close discards the receiver, so reuse needs init again.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public final class M3SM10LTEScannerAdapterImpl implements ScannerAdapter, ScannerAvailability {

  private static final String BRAND = "M3";
  private static final String MODEL = "M3SM10_LTE";

  private static final String BROADCAST_EVENT = "com.android.server.scannerservice.broadcast";

  private Context context;
  private OnScannerListener listener;
  private M3SM10LTEScannerBroadcastReceiver receiver;

  public static ScannerAvailability getAvailability() {
    return new M3SM10LTEScannerAdapterImpl();
  }

  @Override
  public ScannerAdapter createAdapter(@NonNull Context context) {
    return new M3SM10LTEScannerAdapterImpl(context);
  }

  @Override
  public boolean isAvailable() {
    // Uses an exact, case-sensitive match. M3SM15NScannerAdapterImpl listens for the same
    // broadcast, so the model string is what separates the two.
    return BRAND.equals(Build.BRAND) && MODEL.equals(Build.MODEL);
  }

  @Override
  public ScannerAvailability availability() {
    return this;
  }

  @Override
  public void init(OnScannerListener listener) {
    this.receiver = new M3SM10LTEScannerBroadcastReceiver();
    this.listener = listener;
  }

  @Override
  public void claim() {
    receiver.listener = listener;
    context.registerReceiver(receiver, new IntentFilter(BROADCAST_EVENT));
  }

  @Override
  public void release() {
    context.unregisterReceiver(receiver);
    this.receiver.listener = null;
  }

  @Override
  public void close() {
    this.receiver = null;
  }

  private M3SM10LTEScannerAdapterImpl() {}

  private M3SM10LTEScannerAdapterImpl(@NonNull Context context) {
    this.context = context;
  }

  public static class M3SM10LTEScannerBroadcastReceiver extends BroadcastReceiver {

    private static final String SCANNER_EXTRA_BARCODE_DATA = "m3scannerdata";

    private OnScannerListener listener;
    private String barcode;

    private M3SM10LTEScannerBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (BROADCAST_EVENT.equals(action)) {

        // The value is kept in a field but used only within this call. A null value is skipped.
        barcode = intent.getExtras().getString(SCANNER_EXTRA_BARCODE_DATA);

        if (barcode != null) {
          if (listener != null) {
            listener.onBarcodeReadSuccess(barcode);
          }
        }
      }
    }
  }

}
