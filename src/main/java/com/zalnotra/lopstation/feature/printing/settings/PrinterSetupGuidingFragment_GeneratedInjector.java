/*
 * Declares the hook, installed in FragmentComponent, through which Hilt assigns the injected
 * fields of a PrinterSetupGuidingFragment.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link PrinterSetupGuidingFragment}.
 */
@OriginatingElement(
    topLevelClass = PrinterSetupGuidingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrinterSetupGuidingFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and sets its fields from the fragment scope.
   */
  void injectPrinterSetupGuidingFragment(PrinterSetupGuidingFragment printerSetupGuidingFragment);
}
