/*
 * Makes the bindings of FailCollectionActivityModule available in the view model component by
 * including that module in a Hilt module installed there.
 */
package com.zalnotra.lopstation.feature.collect.fail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = FailCollectionActivityModule.class
)
@InstallIn(
    ViewModelComponent.class
)
@OriginatingElement(
    topLevelClass = FailCollectionActivityModule.class
)
public final class HiltWrapper_FailCollectionActivityModule {
}
