/*
 * Adds Hilt field injection to the activity. The constructor registers a listener that runs
 * inject() once a context becomes available. inject() then asks the activity's component holder
 * for its injector and passes this activity to it.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalnotra.lopstation.feature.base.inboundscanner.InboundScannerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CpInboundScannerActivity extends InboundScannerActivity {
  /**
   * Set before the injector runs, so a repeated inject() returns at once and fields are filled at
   * most once per instance.
   */
  private boolean injected = false;

  public Hilt_CpInboundScannerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered from the constructor, so injection happens during context setup,
    // before subclass code that runs after that point.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((CpInboundScannerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCpInboundScannerActivity(UnsafeCasts.<CpInboundScannerActivity>unsafeCast(this));
  }
}
