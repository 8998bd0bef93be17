/*
 * Hilt ActivityComponent entry point. injectDopInboundScannerActivity fills the injectable members
 * of a DopInboundScannerActivity from the activity's component.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopInboundScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DopInboundScannerActivity_GeneratedInjector {
  void injectDopInboundScannerActivity(DopInboundScannerActivity dopInboundScannerActivity);
}
