/*
 * Registers RequestActivityModule as a Dagger module installed in Hilt's ViewModelComponent, so
 * its bindings are available when view models are built.
 */
package com.zalnotra.lopstation.feature.support.newrequest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = RequestActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = RequestActivityModule.class
)
public final class HiltWrapper_RequestActivityModule {
}
