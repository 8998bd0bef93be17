/*
 * Makes SingletonComponent expose every WorkerDependencies method, so that component can supply
 * what DaggerWorkerComponent's builder requires.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = WorkerDependencies.class)
public interface HiltWrapper_WorkerDependencies extends WorkerDependencies{
}
