/*
 * Hilt entry point installed in the activity component; that component implements this interface,
 * and its one method fills the injected members of an UnsyncedParcelsActivity.
 */
package com.zalnotra.lopstation.feature.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnsyncedParcelsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnsyncedParcelsActivity_GeneratedInjector {
  void injectUnsyncedParcelsActivity(UnsyncedParcelsActivity unsyncedParcelsActivity);
}
