/*
 * Lets FragmentComponent fill the injected fields of a PrinterListFragment through a single
 * method.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link PrinterListFragment}.
 */
@OriginatingElement(
    topLevelClass = PrinterListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrinterListFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injected fields are assigned from the fragment scope.
   */
  void injectPrinterListFragment(PrinterListFragment printerListFragment);
}
