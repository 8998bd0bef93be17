/*
 * Entry point installed in the activity component, whose one method takes a
 * PrinterSettingsActivity so the Hilt base activity can have its fields injected by the component
 * implementation.
 */
package com.zalnotra.lmsandroid.printer.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrinterSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrinterSettingsActivity_GeneratedInjector {
  void injectPrinterSettingsActivity(PrinterSettingsActivity printerSettingsActivity);
}
