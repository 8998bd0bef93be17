/*
 * Installs Handover3PlScannerActivityModule in Hilt's ViewModelComponent through an empty Dagger
 * module that includes it, so its bindings reach view models.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = Handover3PlScannerActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@dagger.Module(
    includes = Handover3PlScannerActivityModule.class
)
public final class HiltWrapper_Handover3PlScannerActivityModule {
}
