package com.zalnotra.lopstation.feature.collect.cod.paymentdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentDetailsActivity_GeneratedInjector {
  void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity);
}
