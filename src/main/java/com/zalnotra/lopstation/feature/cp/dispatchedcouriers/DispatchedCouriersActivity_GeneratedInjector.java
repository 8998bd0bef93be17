/*
 * Declares the entry point, installed in the activity component, through which
 * DispatchedCouriersActivity receives its injected members.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = DispatchedCouriersActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DispatchedCouriersActivity_GeneratedInjector {
  // Hilt_DispatchedCouriersActivity.inject calls this after casting the activity component to this
  // interface.
  void injectDispatchedCouriersActivity(DispatchedCouriersActivity dispatchedCouriersActivity);
}
