/*
 * Base for HomeActivity that injects its dependencies once the activity context becomes available,
 * using a flag so that injection happens a single time.
 */
package com.zalnotra.lopstation.feature.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalnotra.lopstation.base.BaseSideMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseSideMenuActivity {
  private boolean injected = false;

  public Hilt_HomeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    // The flag is set before injecting, so repeated calls return early. The casts require this
    // object to be a HomeActivity whose component implements HomeActivity_GeneratedInjector, or
    // they throw ClassCastException.
    injected = true;
    ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
  }
}
