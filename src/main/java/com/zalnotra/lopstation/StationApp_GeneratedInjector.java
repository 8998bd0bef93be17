/*
 * Declares the Hilt entry point, installed in the singleton component, through which a StationApp
 * instance gets its fields injected.
 */
package com.zalnotra.lopstation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationApp.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface StationApp_GeneratedInjector {
  void injectStationApp(StationApp stationApp);
}
