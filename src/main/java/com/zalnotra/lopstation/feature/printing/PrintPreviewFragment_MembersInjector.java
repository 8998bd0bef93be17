/*
 * Sets the printerPrefs and printerHelper fields of a PrintPreviewFragment from two providers.
 * injectMembers resolves each provider and passes the value to a static setter for that field. The
 * setters can also be called on their own to assign a single field.
 */
package com.zalnotra.lopstation.feature.printing;

import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs;
import com.zalnotra.lopstation.util.printer.PrinterHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrintPreviewFragment_MembersInjector implements MembersInjector<PrintPreviewFragment> {
  /**
   * Supplies the value written to the fragment's printerPrefs field.
   */
  private final Provider<PrinterPrefs> printerPrefsProvider;

  /**
   * Supplies the value written to the fragment's printerHelper field.
   */
  private final Provider<PrinterHelper> printerHelperProvider;

  public PrintPreviewFragment_MembersInjector(Provider<PrinterPrefs> printerPrefsProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    this.printerPrefsProvider = printerPrefsProvider;
    this.printerHelperProvider = printerHelperProvider;
  }

  public static MembersInjector<PrintPreviewFragment> create(
      Provider<PrinterPrefs> printerPrefsProvider, Provider<PrinterHelper> printerHelperProvider) {
    return new PrintPreviewFragment_MembersInjector(printerPrefsProvider, printerHelperProvider);
  }

  @Override
  public void injectMembers(PrintPreviewFragment instance) {
    // Both fields are set on every call, so injecting the same fragment twice replaces the earlier
    // values with fresh provider results.
    injectPrinterPrefs(instance, printerPrefsProvider.get());
    injectPrinterHelper(instance, printerHelperProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.feature.printing.PrintPreviewFragment.printerPrefs")
  public static void injectPrinterPrefs(PrintPreviewFragment instance, PrinterPrefs printerPrefs) {
    // This writes the field directly, so printerPrefs cannot be private in PrintPreviewFragment.
    // The annotation above names the field being set.
    instance.printerPrefs = printerPrefs;
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.feature.printing.PrintPreviewFragment.printerHelper")
  public static void injectPrinterHelper(PrintPreviewFragment instance,
      PrinterHelper printerHelper) {
    // Works like the printerPrefs setter; nothing here checks the argument, so a null value is
    // stored as given.
    instance.printerHelper = printerHelper;
  }
}
