/*
 * Installs the bindings of CpParcelsActivityModule into Hilt's ViewModelComponent through the
 * includes list; the class itself is empty and only carries the annotations.
 */
package com.zalnotra.lopstation.feature.cp.allparcels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        CpParcelsActivityModule.class
    }
)
@OriginatingElement(
    topLevelClass = CpParcelsActivityModule.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_CpParcelsActivityModule {
}
