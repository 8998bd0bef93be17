/*
 * Supplies the singleton-scoped PrinterHelper. get() fetches the application Context from its
 * provider and hands it to the companion providePrinterHelper method. This class keeps no instance
 * and builds through the companion on every get().
 */
package com.zalnotra.lmsandroid.printer.di;

import android.content.Context;

import com.zalnotra.lmsandroid.printer.utils.PrinterHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_Companion_ProvidePrinterHelperFactory implements Factory<PrinterHelper> {
  private final Provider<Context> contextProvider;

  private CommonModule_Companion_ProvidePrinterHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterHelper get() {
    return providePrinterHelper(contextProvider.get());
  }

  public static CommonModule_Companion_ProvidePrinterHelperFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvidePrinterHelperFactory(contextProvider);
  }

  public static PrinterHelper providePrinterHelper(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null PrinterHelper.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.providePrinterHelper(context));
  }
}
