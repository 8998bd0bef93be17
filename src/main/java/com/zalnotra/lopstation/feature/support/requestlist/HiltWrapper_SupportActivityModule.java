/*
 * Adds SupportActivityModule to Hilt's ViewModelComponent by including it in an empty module, so
 * its bindings reach view models.
 */
package com.zalnotra.lopstation.feature.support.requestlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = SupportActivityModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SupportActivityModule.class
)
public final class HiltWrapper_SupportActivityModule {

}
