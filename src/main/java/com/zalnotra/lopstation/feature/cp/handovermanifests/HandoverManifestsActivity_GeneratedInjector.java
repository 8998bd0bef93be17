/*
 * Declares the entry point that Hilt installs into the activity component, so
 * HandoverManifestsActivity can have its injected members filled in.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HandoverManifestsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HandoverManifestsActivity_GeneratedInjector {
  /**
   * The activity component implements this method. Passing the activity in fills its injected
   * fields from the activity-level graph.
   */
  void injectHandoverManifestsActivity(HandoverManifestsActivity handoverManifestsActivity);
}
