/*
 * Makes the bindings of SearchParcelToCollectModule available in the view model component by
 * including that module in a Hilt module installed there.
 */
package com.zalnotra.lopstation.feature.collect.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = SearchParcelToCollectModule.class
)
@InstallIn(
    ViewModelComponent.class
)
@OriginatingElement(
    topLevelClass = SearchParcelToCollectModule.class
)
public final class HiltWrapper_SearchParcelToCollectModule {
}
