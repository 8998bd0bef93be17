/*
 * Builds ScannerUtil objects for Dagger from a Context and a ScannersManager, each supplied by its
 * own provider. create() stores the two providers, get() resolves both at call time, and
 * newInstance passes them to the constructor in that order.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner;

import android.content.Context;

import com.zalnotra.lmsandroid.scanner.ScannersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScannerUtil_Factory implements Factory<ScannerUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<ScannersManager> scannersManagerProvider;

  public ScannerUtil_Factory(Provider<Context> contextProvider,
      Provider<ScannersManager> scannersManagerProvider) {
    this.contextProvider = contextProvider;
    this.scannersManagerProvider = scannersManagerProvider;
  }

  @Override
  public ScannerUtil get() {
    // Both providers are queried on every get(), so whether the Context and manager are shared
    // depends on their own bindings' scopes.
    return newInstance(contextProvider.get(), scannersManagerProvider.get());
  }

  public static ScannerUtil_Factory create(Provider<Context> contextProvider,
      Provider<ScannersManager> scannersManagerProvider) {
    return new ScannerUtil_Factory(contextProvider, scannersManagerProvider);
  }

  /**
   * Lets callers build a ScannerUtil from values they already hold, without going through
   * providers.
   */
  public static ScannerUtil newInstance(Context context, ScannersManager scannersManager) {
    return new ScannerUtil(context, scannersManager);
  }
}
