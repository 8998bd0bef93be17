/*
 * Lets ActivityComponent fill the injected fields of a PrintPreviewActivity through one method
 * that takes the activity instance.
 */
package com.zalnotra.lopstation.feature.printing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into {@link PrintPreviewActivity}.
 */
@OriginatingElement(
    topLevelClass = PrintPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrintPreviewActivity_GeneratedInjector {
  /**
   * Assigns the activity's fields from bindings reachable in the activity scope.
   */
  void injectPrintPreviewActivity(PrintPreviewActivity printPreviewActivity);
}
