/*
 * Fills the only injected field of UsbPrinterFragment. injectMembers resolves a PrinterHelper from
 * its provider and passes it to the static setter, which writes the printerHelper field.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import com.zalnotra.lopstation.util.printer.PrinterHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsbPrinterFragment_MembersInjector implements MembersInjector<UsbPrinterFragment> {
  /**
   * Supplies the helper at injection time rather than when this injector is built.
   */
  private final Provider<PrinterHelper> printerHelperProvider;

  public UsbPrinterFragment_MembersInjector(Provider<PrinterHelper> printerHelperProvider) {
    this.printerHelperProvider = printerHelperProvider;
  }

  public static MembersInjector<UsbPrinterFragment> create(
      Provider<PrinterHelper> printerHelperProvider) {
    return new UsbPrinterFragment_MembersInjector(printerHelperProvider);
  }

  @Override
  public void injectMembers(UsbPrinterFragment instance) {
    // The helper is fetched on each call, so injecting the same fragment again replaces its
    // earlier helper.
    injectPrinterHelper(instance, printerHelperProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.feature.printing.settings.UsbPrinterFragment.printerHelper")
  public static void injectPrinterHelper(UsbPrinterFragment instance,
      PrinterHelper printerHelper) {
    // Writes the field directly, so printerHelper in UsbPrinterFragment must be accessible from
    // this package; a null argument is stored unchanged.
    instance.printerHelper = printerHelper;
  }
}
