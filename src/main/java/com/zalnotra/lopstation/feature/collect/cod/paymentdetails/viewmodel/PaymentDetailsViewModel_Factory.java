/*
 * Assembles PaymentDetailsViewModel from four dependencies: the QR-generating, payment-status and
 * collect-later use cases plus a TimeProvider. create() captures one Provider per dependency, and
 * get() resolves all four and forwards them to newInstance, which calls the constructor directly.
 * Each get() builds a new view model. Whether the dependencies are shared between view models
 * depends on how their bindings are scoped.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel;

import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CheckPaymentStatusUseCase;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CollectLaterUseCase;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.GeneratePaymentQrUseCase;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
  private final Provider<GeneratePaymentQrUseCase> generatePaymentQrProvider;

  private final Provider<CheckPaymentStatusUseCase> checkPaymentStatusProvider;

  private final Provider<CollectLaterUseCase> collectLaterProvider;

  /**
   * Despite its name, this holds a Provider of TimeProvider, and get() must be called on it to
   * obtain the TimeProvider passed to the view model.
   */
  private final Provider<TimeProvider> timeProvider;

  private PaymentDetailsViewModel_Factory(Provider<GeneratePaymentQrUseCase> generatePaymentQrProvider,
      Provider<CheckPaymentStatusUseCase> checkPaymentStatusProvider,
      Provider<CollectLaterUseCase> collectLaterProvider, Provider<TimeProvider> timeProvider) {
    this.generatePaymentQrProvider = generatePaymentQrProvider;
    this.checkPaymentStatusProvider = checkPaymentStatusProvider;
    this.collectLaterProvider = collectLaterProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // The argument order must match newInstance's parameter order. Because all four parameter
    // types differ, a mismatch fails to compile rather than silently wiring the wrong dependency.
    return newInstance(generatePaymentQrProvider.get(), checkPaymentStatusProvider.get(), collectLaterProvider.get(), timeProvider.get());
  }

  public static PaymentDetailsViewModel_Factory create(
      Provider<GeneratePaymentQrUseCase> generatePaymentQrProvider,
      Provider<CheckPaymentStatusUseCase> checkPaymentStatusProvider,
      Provider<CollectLaterUseCase> collectLaterProvider, Provider<TimeProvider> timeProvider) {
    return new PaymentDetailsViewModel_Factory(generatePaymentQrProvider, checkPaymentStatusProvider, collectLaterProvider, timeProvider);
  }

  /**
   * Public and static so that code already holding the four dependencies can build the view model
   * without going through Providers.
   */
  public static PaymentDetailsViewModel newInstance(GeneratePaymentQrUseCase generatePaymentQr,
      CheckPaymentStatusUseCase checkPaymentStatus, CollectLaterUseCase collectLater,
      TimeProvider timeProvider) {
    return new PaymentDetailsViewModel(generatePaymentQr, checkPaymentStatus, collectLater, timeProvider);
  }
}
