/*
 * Pulls the bindings of SearchByScanningActivityModule into Hilt's ViewModelComponent, so view
 * models built in that scope can use them; the class itself has no members.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = SearchByScanningActivityModule.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = SearchByScanningActivityModule.class
)
public final class HiltWrapper_SearchByScanningActivityModule {
}
