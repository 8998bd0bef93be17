/*
 * Dagger factory for PaymentMethodsViewModel. Create stores providers for the payment-method
 * loading use case and the collect-later use case, and each get resolves both and hands them to
 * the constructor through newInstance. The factory keeps no instance, so every get yields a new
 * view model.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel;

import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CollectLaterUseCase;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase.LoadPaymentMethodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<LoadPaymentMethodsUseCase> loadPaymentMethodsProvider;

  private final Provider<CollectLaterUseCase> collectLaterProvider;

  private PaymentMethodsViewModel_Factory(
      Provider<LoadPaymentMethodsUseCase> loadPaymentMethodsProvider,
      Provider<CollectLaterUseCase> collectLaterProvider) {
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.collectLaterProvider = collectLaterProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are read in constructor-parameter order, loading use case first; if either
    // provider throws, no view model is built.
    return newInstance(loadPaymentMethodsProvider.get(), collectLaterProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<LoadPaymentMethodsUseCase> loadPaymentMethodsProvider,
      Provider<CollectLaterUseCase> collectLaterProvider) {
    return new PaymentMethodsViewModel_Factory(loadPaymentMethodsProvider, collectLaterProvider);
  }

  /**
   * Static so generated components that already hold both dependencies can build the view model
   * directly, without going through providers.
   */
  public static PaymentMethodsViewModel newInstance(
      LoadPaymentMethodsUseCase loadPaymentMethodsUseCase,
      CollectLaterUseCase collectLaterUseCase) {
    return new PaymentMethodsViewModel(loadPaymentMethodsUseCase, collectLaterUseCase);
  }
}
