/*
 * Hilt entry point on ActivityComponent whose one method lets that component fill the injected
 * fields of a given StationSelectionActivity instance.
 */
package com.zalnotra.lopstation.feature.login.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = StationSelectionActivity.class
)
@GeneratedEntryPoint
public interface StationSelectionActivity_GeneratedInjector {
  void injectStationSelectionActivity(StationSelectionActivity stationSelectionActivity);
}
