/*
 * Builds CheckPaymentStatusUseCaseImpl instances for Dagger. The component hands create() a
 * Provider of PaymentRepository, and each get() pulls a repository from it and passes it through
 * newInstance to the constructor.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase;

import com.zalnotra.lopstation.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPaymentStatusUseCaseImpl_Factory implements Factory<CheckPaymentStatusUseCaseImpl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private CheckPaymentStatusUseCaseImpl_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CheckPaymentStatusUseCaseImpl get() {
    // The provider is asked again on every call, so how long a repository lives follows its own
    // binding's scope. No use case is cached, and each call returns a new one.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CheckPaymentStatusUseCaseImpl_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CheckPaymentStatusUseCaseImpl_Factory(paymentRepositoryProvider);
  }

  public static CheckPaymentStatusUseCaseImpl newInstance(PaymentRepository paymentRepository) {
    return new CheckPaymentStatusUseCaseImpl(paymentRepository);
  }
}
