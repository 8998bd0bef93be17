/*
 * Builds PrinterPrefs for the injector. Each get() asks the held provider for the application
 * Context and passes it to newInstance, so every call yields a new PrinterPrefs and this class
 * keeps none.
 */
package com.zalnotra.lmsandroid.printer.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterPrefs_Factory implements Factory<PrinterPrefs> {
  private final Provider<Context> contextProvider;

  private PrinterPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterPrefs get() {
    return newInstance(contextProvider.get());
  }

  // Static entry point the component uses, because the constructor is private.
  public static PrinterPrefs_Factory create(Provider<Context> contextProvider) {
    return new PrinterPrefs_Factory(contextProvider);
  }

  public static PrinterPrefs newInstance(Context context) {
    return new PrinterPrefs(context);
  }
}
