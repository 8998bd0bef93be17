/*
 * Wraps FAQctivityModule as a Dagger module installed in Hilt's ViewModelComponent, which makes
 * its bindings visible when view models are built.
 */
package com.zalnotra.lopstation.feature.support.faq;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = FAQctivityModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = FAQctivityModule.class
)
public final class HiltWrapper_FAQctivityModule {
}
