/*
 * The entry point through which the activity component injects PaymentMethodsActivity. inject()
 * casts the component to this interface and calls it once.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentMethodsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentMethodsActivity_GeneratedInjector {
  void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity);
}
