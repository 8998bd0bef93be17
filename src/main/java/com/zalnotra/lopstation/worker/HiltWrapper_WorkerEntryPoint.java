/*
 * Exposes WorkerEntryPoint's methods through the application-wide singleton component by
 * installing it there as a Hilt entry point.
 */
package com.zalnotra.lopstation.worker;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WorkerEntryPoint.class
)
public interface HiltWrapper_WorkerEntryPoint extends WorkerEntryPoint {
}
