/*
 * Declares the Hilt entry point, installed in the activity component, whose single method performs
 * members injection on a given FailCollectionActivity instance.
 */
package com.zalnotra.lopstation.feature.collect.fail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FailCollectionActivity.class
)
@GeneratedEntryPoint
public interface FailCollectionActivity_GeneratedInjector {
  void injectFailCollectionActivity(FailCollectionActivity arg0);
}
