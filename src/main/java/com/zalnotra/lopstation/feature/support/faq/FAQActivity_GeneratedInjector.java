/*
 * Declares the entry point in Hilt's activity component through which a FAQActivity instance is
 * passed to injectFAQActivity for dependency injection.
 */
package com.zalnotra.lopstation.feature.support.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FAQActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity unsafeCastedThis);
}
