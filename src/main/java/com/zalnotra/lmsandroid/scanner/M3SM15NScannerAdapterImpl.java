/*
 * Receives barcodes from an M3 SM15N device through broadcasts with the action
 * com.android.server.scannerservice.broadcast, taking the barcode from the m3scannerdata extra.
 * The getAvailability probe accepts only brand M3 with model M3SM15N, and builds the working
 * adapter around the given context. init creates the receiver. claim needs that receiver; it
 * registers it and hands it the listener as mListener. release unregisters the receiver and clears
 * mListener, and close drops the receiver, so reuse calls for init.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public final class M3SM15NScannerAdapterImpl implements ScannerAdapter, ScannerAvailability {

  private static final String BRAND = "M3";
  private static final String MODEL = "M3SM15N";

  private static final String BROADCAST_EVENT = "com.android.server.scannerservice.broadcast";

  private Context context;
  private OnScannerListener listener;
  private M3SM15NScannerBroadcastReceiver receiver;

  public static ScannerAvailability getAvailability() {
    return new M3SM15NScannerAdapterImpl();
  }

  @Override
  public ScannerAdapter createAdapter(@NonNull Context context) {
    return new M3SM15NScannerAdapterImpl(context);
  }

  @Override
  public boolean isAvailable() {
    return BRAND.equals(Build.BRAND) && MODEL.equals(Build.MODEL);
  }

  @Override
  public ScannerAvailability availability() {
    return this;
  }

  @Override
  public void init(OnScannerListener listener) {
    this.receiver = new M3SM15NScannerBroadcastReceiver();
    this.listener = listener;
  }

  @Override
  public void claim() {
    receiver.mListener = listener;
    // Registers on the context given to createAdapter, which is kept as passed rather than swapped
    // for the application context. release on this same adapter is what unregisters the receiver.
    context.registerReceiver(receiver, new IntentFilter(BROADCAST_EVENT));
  }

  @Override
  public void release() {
    context.unregisterReceiver(receiver);
    this.receiver.mListener = null;
  }

  @Override
  public void close() {
    this.receiver = null;
  }

  private M3SM15NScannerAdapterImpl() {}

  private M3SM15NScannerAdapterImpl(@NonNull Context context) {
    this.context = context;
  }

  public static class M3SM15NScannerBroadcastReceiver extends BroadcastReceiver {

    private static final String SCANNER_EXTRA_BARCODE_DATA = "m3scannerdata";

    private String barcode;
    private OnScannerListener mListener;

    private M3SM15NScannerBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (BROADCAST_EVENT.equals(action)) {

        barcode = intent.getExtras().getString(SCANNER_EXTRA_BARCODE_DATA);

        if (barcode != null) {
          if (mListener != null) {
            mListener.onBarcodeReadSuccess(barcode);
          }
        }
      }
    }
  }

}
