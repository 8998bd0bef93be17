/*
 * Receives barcodes from a JB-HT380D through system broadcasts with the action
 * com.jb.action.GET_SCANDATA. getAvailability returns a probe with no context, whose createAdapter
 * builds the working adapter around the given context. init must run first because it creates the
 * receiver. claim registers the receiver and gives it the listener, and release unregisters it and
 * clears that listener. close drops the receiver, so a later claim needs another init.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public final class JBHT380DScannerAdapterImpl implements ScannerAdapter, ScannerAvailability {

  private static final String BRAND = "JB";
  private static final String MODEL = "JB-HT380D";

  private static final String BROADCAST_EVENT = "com.jb.action.GET_SCANDATA";

  private Context context;
  private OnScannerListener listener;
  private JBHT380DScannerBroadcastReceiver receiver;

  public static ScannerAvailability getAvailability() {
    return new JBHT380DScannerAdapterImpl();
  }

  @Override
  public ScannerAdapter createAdapter(@NonNull Context context) {
    return new JBHT380DScannerAdapterImpl(context);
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
    this.receiver = new JBHT380DScannerBroadcastReceiver();
    this.listener = listener;
  }

  @Override
  public void claim() {
    // The listener is handed to the receiver only at claim time, so broadcasts reach it only while
    // the receiver is registered.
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

  private JBHT380DScannerAdapterImpl() {}

  private JBHT380DScannerAdapterImpl(@NonNull Context context) {
    this.context = context;
  }

  public static class JBHT380DScannerBroadcastReceiver extends BroadcastReceiver {

    private static final String SCANNER_EXTRA_BARCODE_DATA = "data";

    private OnScannerListener listener;
    private String barcode;

    private JBHT380DScannerBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (BROADCAST_EVENT.equals(action)) {

        // A broadcast without this string extra is skipped. This adapter reports only successful
        // reads; it never calls the listener's failure or error callbacks.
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
