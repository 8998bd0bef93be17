/*
 * Drives the Honeywell AIDC barcode SDK on a CT50 and passes its results to an OnScannerListener.
 * The instance from getAvailability has no context; it only answers isAvailable and builds the
 * working adapter through createAdapter. init obtains the AidcManager asynchronously, then
 * configures a BarcodeReader, registers this object as its listener and claims it. release and
 * claim hand the reader back and take it again, and close tears everything down. SDK read events
 * are reposted to the main looper before they reach the listener.
 */
package com.zalnotra.lmsandroid.scanner;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.UnsupportedPropertyException;

/**
 * Implementation of {@link ScannerAdapter} for Honeywell CT50 device
 */
public final class HoneywellScannerAdapterImpl
    implements ScannerAdapter, ScannerAvailability, BarcodeReader.BarcodeListener {

  private static final String BRAND = "Honeywell";
  private static final String MODEL = "CT50";

  private AidcManager manager;
  private BarcodeReader reader;
  private Context context;
  private OnScannerListener listener;

  /**
   * Keeps the application context rather than the context passed in, so the adapter holds no
   * reference to a shorter-lived context.
   */
  private HoneywellScannerAdapterImpl(@NonNull Context context) {
    this.context = context.getApplicationContext();
  }

  private HoneywellScannerAdapterImpl() {}

  public static ScannerAvailability getAvailability() {
    return new HoneywellScannerAdapterImpl();
  }

  @Override
  public void claim() {
    if (reader != null) {
      try {
        reader.claim();
      } catch (ScannerUnavailableException e) {
        listener.onScannerUnavailableError();
      }
    }
  }

  @Override
  public void close() {
    if (reader != null) {
      reader.removeBarcodeListener(this);
      reader.close();
    }
    if (manager != null) {
      try {
        manager.close();
      } catch (IllegalArgumentException e) {
        // Ignore the "Service not registered" error from the SDK; rethrow anything else
        if (!e.getMessage().contains("Service not registered:")) {
          throw e;
        }
      }
    }
    // Clearing the listener has two effects. An AidcManager callback still pending closes its
    // manager instead of setting up a reader, and read events already queued are dropped.
    listener = null;
  }

  @Override
  public ScannerAdapter createAdapter(@NonNull Context context) {
    return new HoneywellScannerAdapterImpl(context);
  }

  @Override
  public void init(OnScannerListener listener) {
    this.listener = listener;
    AidcManager.create(
        context,
        manager -> {
          // close() can run before the SDK connects. A null listener here means the adapter was
          // closed, so the new manager is closed at once.
          if (this.listener == null) {
            manager.close();
            return;
          }
          this.manager = manager;
          this.reader = manager.createBarcodeReader();
          // If one property is rejected, the properties after it in this block are left unset. The
          // listener is still added and the reader still claimed.
          try {
            reader.setProperty("TRIG_CONTROL_MODE", "autoControl");
            reader.setProperty("NTF_GOOD_READ_ENABLED", false);
            reader.setProperty("NTF_BAD_READ_ENABLED", false);
            reader.setProperty("NTF_VIBRATE_ENABLED", false);
          } catch (UnsupportedPropertyException e) {
            this.listener.onScannerError();
          }
          reader.addBarcodeListener(this);

          claim();
        });
  }

  @Override
  public boolean isAvailable() {
    return BRAND.equals(Build.BRAND) && MODEL.equals(Build.MODEL);
  }

  @Override
  public void onBarcodeEvent(BarcodeReadEvent event) {
    new Handler(context.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onBarcodeReadSuccess(event.getBarcodeData());
      }
    });
  }

  @Override
  public void onFailureEvent(BarcodeFailureEvent event) {
    new Handler(context.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onBarcodeReadFailed();
      }
    });
  }

  @Override
  public void release() {
    if (reader != null) {
      reader.release();
    }
  }

  @Override
  public ScannerAvailability availability() {
    return this;
  }

}
