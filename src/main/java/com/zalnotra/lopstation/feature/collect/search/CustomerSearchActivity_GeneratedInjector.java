/*
 * Declares the Hilt entry point, installed in the activity component, whose single method performs
 * members injection on a given CustomerSearchActivity instance.
 */
package com.zalnotra.lopstation.feature.collect.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CustomerSearchActivity.class
)
@GeneratedEntryPoint
public interface CustomerSearchActivity_GeneratedInjector {
  void injectCustomerSearchActivity(CustomerSearchActivity arg0);
}
