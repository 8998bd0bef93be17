/*
 * Declares the hook through which Hilt's activity-scoped component fills the injected fields of
 * CpInboundScannerActivity; Hilt_CpInboundScannerActivity casts its component to this type and
 * calls it.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpInboundScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CpInboundScannerActivity_GeneratedInjector {
  void injectCpInboundScannerActivity(CpInboundScannerActivity cpInboundScannerActivity);
}
