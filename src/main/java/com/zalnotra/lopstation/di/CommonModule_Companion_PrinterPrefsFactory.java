/*
 * Creates PrinterPrefs for the dependency graph from an Android Context. Each get() takes a
 * Context from the injected Provider and passes it to printerPrefs. printerPrefs delegates to
 * CommonModule.Companion.printerPrefs and turns a null result into a NullPointerException through
 * Dagger's Preconditions.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs;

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
public final class CommonModule_Companion_PrinterPrefsFactory implements Factory<PrinterPrefs> {
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_PrinterPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterPrefs get() {
    return printerPrefs(contextProvider.get());
  }

  // Only stores the Provider; no Context is requested until get() runs.
  public static CommonModule_Companion_PrinterPrefsFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_PrinterPrefsFactory(contextProvider);
  }

  public static PrinterPrefs printerPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.printerPrefs(context));
  }
}
