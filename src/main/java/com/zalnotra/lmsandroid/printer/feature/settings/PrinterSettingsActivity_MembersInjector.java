/*
 * Fills the printerPrefs and printerHelper fields of PrinterSettingsActivity from two providers.
 * create() stores the providers, and injectMembers() asks each for an instance at injection time
 * and assigns it through the static setters. Those setters can also be called on their own. The
 * fields are assigned directly, so they must be reachable from this package.
 */
package com.zalnotra.lmsandroid.printer.feature.settings;

import com.zalnotra.lmsandroid.printer.data.PrinterPrefs;
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrinterSettingsActivity_MembersInjector implements MembersInjector<PrinterSettingsActivity> {
  private final Provider<PrinterPrefs> printerPrefsProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  /**
   * Private constructor; create() is the only way to obtain an injector.
   */
  private PrinterSettingsActivity_MembersInjector(Provider<PrinterPrefs> printerPrefsProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    this.printerPrefsProvider = printerPrefsProvider;
    this.printerHelperProvider = printerHelperProvider;
  }

  public static MembersInjector<PrinterSettingsActivity> create(
      Provider<PrinterPrefs> printerPrefsProvider, Provider<PrinterHelper> printerHelperProvider) {
    return new PrinterSettingsActivity_MembersInjector(printerPrefsProvider, printerHelperProvider);
  }

  @Override
  public void injectMembers(PrinterSettingsActivity instance) {
    // get() is called on every injection, so whether activities share one instance depends on the
    // provider's scope.
    injectPrinterPrefs(instance, printerPrefsProvider.get());
    injectPrinterHelper(instance, printerHelperProvider.get());
  }

  /**
   * The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity.printerPrefs")
  public static void injectPrinterPrefs(PrinterSettingsActivity instance,
      PrinterPrefs printerPrefs) {
    instance.printerPrefs = printerPrefs;
  }

  @InjectedFieldSignature("com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity.printerHelper")
  public static void injectPrinterHelper(PrinterSettingsActivity instance,
      PrinterHelper printerHelper) {
    instance.printerHelper = printerHelper;
  }
}
