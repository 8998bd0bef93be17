/*
 * Adapts the scanner on SEUIC devices, and on AUTOID PDT-90A devices, which deliver scan results
 * as system broadcasts. The static getAvailability returns an instance whose context stays null,
 * so it only suits isAvailable, availability and createAdapter. The adapter from createAdapter
 * must be driven in order. init builds the receiver and stores the listener, claim registers the
 * receiver with the listener attached, release unregisters it and detaches the listener, and close
 * drops the receiver. claim and release dereference the receiver that init creates.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zalnotra.lmsandroid.scanner.util.ScannerUtil;

public final class SeuicScannerAdapterImpl implements ScannerAdapter, ScannerAvailability {
    private static final String BRAND_SEUIC = "SEUIC";
    private static final String BRAND_AUTOID = "AUTOID";
    private static final String MODEL_PDT_90A = "PDT-90A";
    private static final String BROADCAST_EVENT = "com.android.server.scannerservice.broadcast";

    private SeuicScannerBroadcastReceiver receiver;
    private ScannerAdapter.OnScannerListener listener;

    private Context context;

    /**
     * The private constructors mean instances can only come from getAvailability and
     * createAdapter.
     */
    private SeuicScannerAdapterImpl() {

    }

    private SeuicScannerAdapterImpl(@NonNull Context context) {
        this.context = context;
    }

    public static ScannerAvailability getAvailability() {
        return new SeuicScannerAdapterImpl();
    }

    @Override
    public void init(ScannerAdapter.OnScannerListener listener) {
        receiver = new SeuicScannerBroadcastReceiver();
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
        receiver.listener = null;
    }

    @Override
    public void close() {
        receiver = null;
    }

    @Override
    public ScannerAdapter createAdapter(@NonNull Context context) {
        return new SeuicScannerAdapterImpl(context);
    }

    @Override
    public boolean isAvailable() {
        final String brand = Build.BRAND;
        // Because && binds tighter than ||, any SEUIC brand matches, while AUTOID matches only
        // with the model PDT-90A.
        return BRAND_AUTOID.equals(brand) && MODEL_PDT_90A.equals(Build.MODEL) || BRAND_SEUIC.equals(brand);
    }

    @Override
    public ScannerAvailability availability() {
        return this;
    }

    public static class SeuicScannerBroadcastReceiver extends BroadcastReceiver {
        private static final String SCANNER_EXTRA_BARCODE_DATA = "scannerdata";

        private String barcode;
        private ScannerAdapter.OnScannerListener listener;

        private SeuicScannerBroadcastReceiver() {

        }

        /*
        Receive the broadcast from the PDA
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BROADCAST_EVENT.equals(intent.getAction())) {

                // barcode is overwritten on every matching broadcast. If the extra is absent, the
                // result is null and the scan is dropped below.
                barcode = intent.getStringExtra(SCANNER_EXTRA_BARCODE_DATA);

                if (barcode != null && listener != null) {
                    barcode = ScannerUtil.normalize(barcode);
                    listener.onBarcodeReadSuccess(barcode);
                }
            }
        }
    }
}
