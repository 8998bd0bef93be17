/*
 * Declares the method Hilt's activity component implements to inject members into
 * DopConfirmInboundActivity, so its fields are filled from that component's bindings.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DopConfirmInboundActivity.class
)
public interface DopConfirmInboundActivity_GeneratedInjector {
  void injectDopConfirmInboundActivity(DopConfirmInboundActivity dopConfirmInboundActivity);
}
