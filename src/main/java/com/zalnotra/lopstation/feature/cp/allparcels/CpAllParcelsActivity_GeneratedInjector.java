/*
 * Declares the Hilt entry point for CpAllParcelsActivity in the activity component, which
 * implements it so that calling the inject method fills the activity's injected members.
 */
package com.zalnotra.lopstation.feature.cp.allparcels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpAllParcelsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CpAllParcelsActivity_GeneratedInjector {
  void injectCpAllParcelsActivity(CpAllParcelsActivity cpAllParcelsActivity);
}
