/*
 * Entry point installed in the activity component. Calling its method on a
 * DopPendingParcelsActivity fills that activity's injected members.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopPendingParcelsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DopPendingParcelsActivity_GeneratedInjector {
  void injectDopPendingParcelsActivity(DopPendingParcelsActivity dopPendingParcelsActivity);
}
