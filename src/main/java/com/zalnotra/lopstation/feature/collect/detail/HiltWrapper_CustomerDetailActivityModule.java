/*
 * Installs CustomerDetailActivityModule's bindings in Hilt's ViewModelComponent, making them
 * available while view models are being built.
 */
package com.zalnotra.lopstation.feature.collect.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = CustomerDetailActivityModule.class)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = CustomerDetailActivityModule.class
)
public final class HiltWrapper_CustomerDetailActivityModule {
}
