/*
 * Adds LostNFoundActivityModule's bindings to Hilt's graph by including it in a Dagger module
 * installed in ViewModelComponent, so they can be injected into view models.
 */
package com.zalnotra.lopstation.feature.lostnfound;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = LostNFoundActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = LostNFoundActivityModule.class
)
public final class HiltWrapper_LostNFoundActivityModule {
}
