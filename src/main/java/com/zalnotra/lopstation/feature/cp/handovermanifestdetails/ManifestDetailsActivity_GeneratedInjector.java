/*
 * Declares the entry point that Hilt installs into the activity component, so
 * ManifestDetailsActivity can receive its injected members.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ManifestDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManifestDetailsActivity_GeneratedInjector {
  /**
   * The activity component implements this method. Calling it with the activity fills that
   * activity's injected fields from the activity-level graph.
   */
  void injectManifestDetailsActivity(ManifestDetailsActivity manifestDetailsActivity);
}
