/*
 * Declares the entry point through which Hilt's ActivityComponent performs field injection into
 * RequestDetailsActivity. The component implements injectRequestDetailsActivity to fill the
 * activity's injected members.
 */
package com.zalnotra.lopstation.feature.support.requestdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestDetailsActivity_GeneratedInjector {
  void injectRequestDetailsActivity(RequestDetailsActivity requestDetailsActivity);
}
