/*
 * Declares the entry point installed in Hilt's activity component through which a RequestActivity
 * instance is passed to injectRequestActivity for dependency injection.
 */
package com.zalnotra.lopstation.feature.support.newrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity unsafeCastedThis);
}
