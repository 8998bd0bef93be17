/*
 * Declares the entry point Hilt uses to inject Handover3PlScannerActivity's members, installed in
 * ActivityComponent so injection uses the activity's component.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Handover3PlScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Handover3PlScannerActivity_GeneratedInjector {
  void injectHandover3PlScannerActivity(Handover3PlScannerActivity handover3PlScannerActivity);
}
