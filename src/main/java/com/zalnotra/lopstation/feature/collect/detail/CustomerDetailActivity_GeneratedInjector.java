/*
 * Declares the entry point Hilt's activity component uses to inject dependencies into a
 * CustomerDetailActivity.
 */
package com.zalnotra.lopstation.feature.collect.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerDetailActivity_GeneratedInjector {
  /**
   * Receives the activity to fill; dependencies resolve from ActivityComponent and the components
   * above it.
   */
  void injectCustomerDetailActivity(CustomerDetailActivity customerDetailActivity);
}
