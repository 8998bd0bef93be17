package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentConfirmationActivity_GeneratedInjector {
  void injectPaymentConfirmationActivity(PaymentConfirmationActivity paymentConfirmationActivity);
}
