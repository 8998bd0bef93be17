/*
 * Pulls the bindings of CpInboundScannerActivityModule into Hilt's view-model component, so
 * objects built in that component can receive them.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = CpInboundScannerActivityModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = CpInboundScannerActivityModule.class
)
public final class HiltWrapper_CpInboundScannerActivityModule {
}
