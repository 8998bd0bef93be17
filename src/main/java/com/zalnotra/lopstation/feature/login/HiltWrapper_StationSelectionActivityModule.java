/*
 * Adds StationSelectionActivityModule's bindings to Hilt's graph by including it in a Dagger
 * module installed in ActivityRetainedComponent, which outlives configuration changes.
 */
package com.zalnotra.lopstation.feature.login;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = StationSelectionActivityModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = StationSelectionActivityModule.class
)
public final class HiltWrapper_StationSelectionActivityModule {
}
