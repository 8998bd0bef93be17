/*
 * Builds a ConnectivityProvider for the dependency graph from an Android Context. On each call,
 * get() pulls a fresh Context from the injected Provider and hands it to connectivityProvider.
 * That method delegates to CommonModule.Companion and throws NullPointerException through
 * Preconditions if the result is null.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CommonModule_Companion_ConnectivityProviderFactory implements Factory<ConnectivityProvider> {
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_ConnectivityProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityProvider get() {
    return connectivityProvider(contextProvider.get());
  }

  public static CommonModule_Companion_ConnectivityProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ConnectivityProviderFactory(contextProvider);
  }

  // This static form serves callers that already hold a Context and skips the Provider, but
  // applies the same null check as get().
  public static ConnectivityProvider connectivityProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.connectivityProvider(context));
  }
}
