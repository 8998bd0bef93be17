/*
 * Includes RepositoryModule in a module installed in Hilt's SingletonComponent, so its bindings
 * live in the application-wide graph.
 */
package com.zalnotra.lopstation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = RepositoryModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
