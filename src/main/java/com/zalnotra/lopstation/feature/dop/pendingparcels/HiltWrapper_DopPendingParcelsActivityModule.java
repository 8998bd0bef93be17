package com.zalnotra.lopstation.feature.dop.pendingparcels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

// Hilt wrapper of the real module.
@OriginatingElement(
    topLevelClass = DopPendingParcelsActivityModule.class
)
@dagger.Module(includes = DopPendingParcelsActivityModule.class)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_DopPendingParcelsActivityModule {
}
