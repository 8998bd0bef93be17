/*
 * Registers DopDashboardFragmentModule with Hilt's ViewModelComponent by inclusion, so its
 * bindings are reachable when view models are created.
 */
package com.zalnotra.lopstation.feature.dop.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = DopDashboardFragmentModule.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = DopDashboardFragmentModule.class
)
public final class HiltWrapper_DopDashboardFragmentModule {
}
