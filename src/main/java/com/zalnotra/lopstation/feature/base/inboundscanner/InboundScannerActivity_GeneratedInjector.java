/*
 * Declares the entry point through which Hilt's activity component injects dependencies into an
 * InboundScannerActivity.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboundScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboundScannerActivity_GeneratedInjector {
  /**
   * Bindings come from ActivityComponent and the components above it, since that is where this
   * interface is installed.
   */
  void injectInboundScannerActivity(InboundScannerActivity inboundScannerActivity);
}
