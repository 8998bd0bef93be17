/*
 * Declares the Hilt entry point for CpConfirmInboundActivity; the activity component implements
 * it, and calling the inject method fills the activity's injected members.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CpConfirmInboundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CpConfirmInboundActivity_GeneratedInjector {
  void injectCpConfirmInboundActivity(CpConfirmInboundActivity cpConfirmInboundActivity);
}
