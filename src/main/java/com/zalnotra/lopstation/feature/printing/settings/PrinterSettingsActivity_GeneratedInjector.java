/*
 * Declares the hook, installed in ActivityComponent, through which Hilt assigns the injected
 * fields of a PrinterSettingsActivity.
 */
package com.zalnotra.lopstation.feature.printing.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link PrinterSettingsActivity}.
 */
@OriginatingElement(
    topLevelClass = PrinterSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrinterSettingsActivity_GeneratedInjector {
  /**
   * Fills the given activity's fields from bindings visible in the activity scope.
   */
  void injectPrinterSettingsActivity(PrinterSettingsActivity printerSettingsActivity);
}
