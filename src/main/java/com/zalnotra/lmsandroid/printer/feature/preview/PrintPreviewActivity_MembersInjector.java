/*
 * Sets PrintPreviewActivity's printerHelper and printerPrefs fields from two providers.
 * injectMembers draws one value from each provider per call and assigns them in that order through
 * static setters. Those setters can also be called directly with explicit values.
 */
package com.zalnotra.lmsandroid.printer.feature.preview;

import com.zalnotra.lmsandroid.printer.data.PrinterPrefs;
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class PrintPreviewActivity_MembersInjector implements MembersInjector<PrintPreviewActivity> {
  private final Provider<PrinterHelper> printerHelperProvider;

  private final Provider<PrinterPrefs> printerPrefsProvider;

  private PrintPreviewActivity_MembersInjector(Provider<PrinterHelper> printerHelperProvider,
      Provider<PrinterPrefs> printerPrefsProvider) {
    this.printerHelperProvider = printerHelperProvider;
    this.printerPrefsProvider = printerPrefsProvider;
  }

  // The constructor is private, so this static create is the only way to build an injector.
  public static MembersInjector<PrintPreviewActivity> create(
      Provider<PrinterHelper> printerHelperProvider, Provider<PrinterPrefs> printerPrefsProvider) {
    return new PrintPreviewActivity_MembersInjector(printerHelperProvider, printerPrefsProvider);
  }

  @Override
  public void injectMembers(PrintPreviewActivity instance) {
    // A fresh get() runs on every injectMembers call. Whether the same PrinterHelper comes back
    // depends on the provider's scope, not on this class.
    injectPrinterHelper(instance, printerHelperProvider.get());
    injectPrinterPrefs(instance, printerPrefsProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity.printerHelper")
  public static void injectPrinterHelper(PrintPreviewActivity instance, PrinterHelper printerHelper) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.printerHelper = printerHelper;
  }

  @InjectedFieldSignature("com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity.printerPrefs")
  public static void injectPrinterPrefs(PrintPreviewActivity instance, PrinterPrefs printerPrefs) {
    instance.printerPrefs = printerPrefs;
  }
}
