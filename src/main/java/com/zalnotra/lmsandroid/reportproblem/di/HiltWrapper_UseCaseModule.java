/*
 * Installs UseCaseModule into the application-wide SingletonComponent by including it, so its
 * bindings are available there.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = UseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UseCaseModule.class
)
public final class HiltWrapper_UseCaseModule {
}
