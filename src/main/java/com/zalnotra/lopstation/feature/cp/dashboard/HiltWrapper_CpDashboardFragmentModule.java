/*
 * Installs CpDashboardFragmentModule in Hilt's ViewModelComponent through an empty Dagger module
 * that includes it, so its bindings reach view models.
 */
package com.zalnotra.lopstation.feature.cp.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CpDashboardFragmentModule.class
)
@InstallIn(ViewModelComponent.class)
@dagger.Module(
    includes = CpDashboardFragmentModule.class
)
public final class HiltWrapper_CpDashboardFragmentModule {
}
