/*
 * Adds RequestDetailsActivityModule to Hilt's ViewModelComponent by including it in an empty
 * module, so its bindings are available when view models are built.
 */
package com.zalnotra.lopstation.feature.support.requestdetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = RequestDetailsActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = RequestDetailsActivityModule.class
)
public final class HiltWrapper_RequestDetailsActivityModule {

}
