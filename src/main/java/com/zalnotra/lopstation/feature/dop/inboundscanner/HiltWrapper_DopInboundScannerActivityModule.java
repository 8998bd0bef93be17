/*
 * Empty Hilt module installed in ViewModelComponent whose only job is to include
 * DopInboundScannerActivityModule. This makes that module's bindings reachable from view models.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DopInboundScannerActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@Module(
    includes = DopInboundScannerActivityModule.class
)
public final class HiltWrapper_DopInboundScannerActivityModule {
}
