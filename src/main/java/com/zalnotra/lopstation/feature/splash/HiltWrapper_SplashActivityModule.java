/*
 * Includes SplashActivityModule in an empty Dagger module installed in Hilt's
 * ActivityRetainedComponent, so its bindings belong to that component.
 */
package com.zalnotra.lopstation.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = SplashActivityModule.class)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(topLevelClass = SplashActivityModule.class)
public final class HiltWrapper_SplashActivityModule {
}
