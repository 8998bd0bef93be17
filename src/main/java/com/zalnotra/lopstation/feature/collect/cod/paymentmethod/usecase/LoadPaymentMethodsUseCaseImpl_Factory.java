/*
 * Builds LoadPaymentMethodsUseCaseImpl instances for Dagger. The graph calls create once with a
 * PaymentRepository provider. Each get then pulls a repository from that provider and passes it
 * through newInstance to the constructor.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase;

import com.zalnotra.lopstation.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPaymentMethodsUseCaseImpl_Factory implements Factory<LoadPaymentMethodsUseCaseImpl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private LoadPaymentMethodsUseCaseImpl_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public LoadPaymentMethodsUseCaseImpl get() {
    // The provider is asked on every call, so whether the repository is shared depends on its own
    // binding's scope, not on this factory.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static LoadPaymentMethodsUseCaseImpl_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new LoadPaymentMethodsUseCaseImpl_Factory(paymentRepositoryProvider);
  }

  public static LoadPaymentMethodsUseCaseImpl newInstance(PaymentRepository paymentRepository) {
    return new LoadPaymentMethodsUseCaseImpl(paymentRepository);
  }
}
