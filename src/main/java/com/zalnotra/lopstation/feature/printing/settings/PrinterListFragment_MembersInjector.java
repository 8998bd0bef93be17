/*
 * Fills the only injected field of PrinterListFragment. injectMembers asks the PrinterPrefs
 * provider for a value and passes it to the static setter, which assigns printerPrefs directly.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrinterListFragment_MembersInjector implements MembersInjector<PrinterListFragment> {
  private final Provider<PrinterPrefs> printerPrefsProvider;

  public PrinterListFragment_MembersInjector(Provider<PrinterPrefs> printerPrefsProvider) {
    this.printerPrefsProvider = printerPrefsProvider;
  }

  public static MembersInjector<PrinterListFragment> create(
      Provider<PrinterPrefs> printerPrefsProvider) {
    return new PrinterListFragment_MembersInjector(printerPrefsProvider);
  }

  @Override
  public void injectMembers(PrinterListFragment instance) {
    // The provider is queried on each injection, so every fragment gets whatever the graph binds
    // for PrinterPrefs at that moment.
    injectPrinterPrefs(instance, printerPrefsProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.feature.printing.settings.PrinterListFragment.printerPrefs")
  public static void injectPrinterPrefs(PrinterListFragment instance, PrinterPrefs printerPrefs) {
    // The direct assignment needs printerPrefs to be reachable from this package.
    instance.printerPrefs = printerPrefs;
  }
}
