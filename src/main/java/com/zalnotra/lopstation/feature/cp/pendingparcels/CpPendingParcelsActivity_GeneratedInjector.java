/*
 * Declares the method Hilt's activity component implements to inject members into
 * CpPendingParcelsActivity, tying that activity to ActivityComponent.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CpPendingParcelsActivity.class
)
public interface CpPendingParcelsActivity_GeneratedInjector {
  void injectCpPendingParcelsActivity(CpPendingParcelsActivity cpPendingParcelsActivity);
}
