/*
 * Exposes UseCaseModule's bindings to the whole application by including it in a module that Hilt
 * installs in SingletonComponent.
 */
package com.zalnotra.lopstation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = UseCaseModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
