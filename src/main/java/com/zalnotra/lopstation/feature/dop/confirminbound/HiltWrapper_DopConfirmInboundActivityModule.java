/*
 * Installs DopConfirmInboundActivityModule into Hilt's ViewModelComponent by including it, so that
 * module's bindings are available when view models are built.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = DopConfirmInboundActivityModule.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = DopConfirmInboundActivityModule.class
)
public final class HiltWrapper_DopConfirmInboundActivityModule {
}
