package com.zalnotra.lopstation.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

// Hilt wrapper of the real module.
@OriginatingElement(
    topLevelClass = HomeActivityModule.class
)
@dagger.Module(includes = HomeActivityModule.class)
@InstallIn(ActivityRetainedComponent.class)
public final class HiltWrapper_HomeActivityModule {
}
