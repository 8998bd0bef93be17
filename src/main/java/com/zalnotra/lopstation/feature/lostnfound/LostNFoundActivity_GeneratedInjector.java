/*
 * Hilt entry point on ActivityComponent whose one method lets that component fill the injected
 * fields of a given LostNFoundActivity instance.
 */
package com.zalnotra.lopstation.feature.lostnfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LostNFoundActivity.class
)
@GeneratedEntryPoint
public interface LostNFoundActivity_GeneratedInjector {
  void injectLostNFoundActivity(LostNFoundActivity lostNFoundActivity);
}
