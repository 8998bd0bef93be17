/*
 * Builds GeneratePaymentQrUseCaseImpl instances for Dagger. create() keeps a Provider of
 * PaymentRepository, and get() resolves it on each call and passes the repository through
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
public final class GeneratePaymentQrUseCaseImpl_Factory implements Factory<GeneratePaymentQrUseCaseImpl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private GeneratePaymentQrUseCaseImpl_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GeneratePaymentQrUseCaseImpl get() {
    // Nothing is cached here, so every call yields a new use case. Repeated calls share a
    // PaymentRepository only when that binding is scoped.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GeneratePaymentQrUseCaseImpl_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GeneratePaymentQrUseCaseImpl_Factory(paymentRepositoryProvider);
  }

  public static GeneratePaymentQrUseCaseImpl newInstance(PaymentRepository paymentRepository) {
    return new GeneratePaymentQrUseCaseImpl(paymentRepository);
  }
}
