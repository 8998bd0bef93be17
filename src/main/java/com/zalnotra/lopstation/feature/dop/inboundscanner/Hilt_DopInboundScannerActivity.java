/*
 * Superclass of DopInboundScannerActivity that carries out its Hilt member injection. The
 * constructor registers a listener that calls inject once the activity's context is available.
 * inject reaches the activity's component through GeneratedComponentManagerHolder and has the
 * DopInboundScannerActivity injector fill the activity.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalnotra.lopstation.feature.base.inboundscanner.InboundScannerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DopInboundScannerActivity extends InboundScannerActivity {
  private boolean injected = false;

  public Hilt_DopInboundScannerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before the activity dispatches its
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so members are injected only once even if inject
    // runs again.
    if (!injected) {
      injected = true;
      ((DopInboundScannerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DopInboundScannerActivity>unsafeCast(this)).generatedComponent()).injectDopInboundScannerActivity(UnsafeCasts.<DopInboundScannerActivity>unsafeCast(this));
    }
  }
}
