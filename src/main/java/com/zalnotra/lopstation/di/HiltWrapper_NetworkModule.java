/*
 * Makes NetworkModule's bindings available application-wide by including it in a module installed
 * in Hilt's SingletonComponent.
 */
package com.zalnotra.lopstation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = NetworkModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
