/*
 * Entry point installed in Hilt's ActivityComponent. Calling injectInboundActivity asks that
 * component to fill the injectable members of the given InboundActivity.
 */
package com.zalnotra.lopstation.feature.dop.inbound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboundActivity_GeneratedInjector {
  void injectInboundActivity(InboundActivity inboundActivity);
}
