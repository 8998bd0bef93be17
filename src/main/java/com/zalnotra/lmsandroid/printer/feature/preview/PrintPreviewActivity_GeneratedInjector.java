/*
 * Declares the injection entry point the activity component takes on.
 * Hilt_PrintPreviewActivity.inject casts the component to this interface to fill
 * PrintPreviewActivity's fields.
 */
package com.zalnotra.lmsandroid.printer.feature.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrintPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrintPreviewActivity_GeneratedInjector {
  void injectPrintPreviewActivity(PrintPreviewActivity printPreviewActivity);
}
