/*
 * Receives barcodes from a Kaicom device through broadcasts with the action
 * com.android.receive_scan_action. The probe from getAvailability checks only the device brand and
 * builds the working adapter via createAdapter. init creates the receiver, claim registers it and
 * passes it the listener, and release unregisters it. close drops the receiver, so using the
 * adapter again needs another init.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

public final class KaicomScannerAdapterImpl implements ScannerAdapter, ScannerAvailability {

  private static final String BRAND = "kaicom";
  private static final String MODEL = "K7";
  private static final String BROADCAST_EVENT = "com.android.receive_scan_action";
  private static final String DATA = "data";

  private Context context;
  private OnScannerListener listener;
  private KaicomScannerBroadcastReceiver receiver;

  public static ScannerAvailability getAvailability() {
    return new KaicomScannerAdapterImpl();
  }

  @Override
  public ScannerAdapter createAdapter(@NonNull Context context) {
    return new KaicomScannerAdapterImpl(context);
  }

  @Override
  public boolean isAvailable() {
    // Matches on brand alone, ignoring case and model. For example, a Build.BRAND of KAICOM or
    // Kaicom passes, whatever the model is.
    return BRAND.equalsIgnoreCase(Build.BRAND);
  }

  @Override
  public ScannerAvailability availability() {
    return this;
  }

  @Override
  public void init(OnScannerListener listener) {
    this.receiver = new KaicomScannerBroadcastReceiver();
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

  private KaicomScannerAdapterImpl() {
  }

  private KaicomScannerAdapterImpl(@NonNull Context context) {
    this.context = context;
  }

  public static class KaicomScannerBroadcastReceiver extends BroadcastReceiver {

    private OnScannerListener listener;

    private KaicomScannerBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (BROADCAST_EVENT.equals(action)) {
        // The other broadcast adapters skip a missing barcode extra; this one does not, so the
        // listener can receive null.
        String barcode = intent.getStringExtra(DATA);

        if (listener != null) {
          listener.onBarcodeReadSuccess(barcode);
        }
      }
    }
  }
}
