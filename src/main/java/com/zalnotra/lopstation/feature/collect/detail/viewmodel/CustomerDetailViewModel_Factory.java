/*
 * Assembles CustomerDetailViewModel for Dagger from three use cases: loading a customer's parcels,
 * confirming a collection and validating an OTP. The factory holds one provider per dependency and
 * resolves all three only when get() runs. create() and the constructor store the providers
 * without calling them, and newInstance calls the view model's constructor with the resolved
 * values.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel;

import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCase;
import com.zalnotra.lopstation.feature.collect.detail.usecase.GetParcelsOfCustomerUseCase;
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailViewModel_Factory implements Factory<CustomerDetailViewModel> {
  /**
   * Each provider field supplies one constructor argument and is read only inside get().
   */
  private final Provider<GetParcelsOfCustomerUseCase> getParcelsOfCustomerUseCaseProvider;

  private final Provider<ConfirmCollectUseCase> confirmCollectUseCaseProvider;

  private final Provider<ValidateOTPUseCase> validateOTPUseCaseProvider;

  public CustomerDetailViewModel_Factory(
      Provider<GetParcelsOfCustomerUseCase> getParcelsOfCustomerUseCaseProvider,
      Provider<ConfirmCollectUseCase> confirmCollectUseCaseProvider,
      Provider<ValidateOTPUseCase> validateOTPUseCaseProvider) {
    this.getParcelsOfCustomerUseCaseProvider = getParcelsOfCustomerUseCaseProvider;
    this.confirmCollectUseCaseProvider = confirmCollectUseCaseProvider;
    this.validateOTPUseCaseProvider = validateOTPUseCaseProvider;
  }

  @Override
  public CustomerDetailViewModel get() {
    // Providers are resolved left to right, parcels, confirm, then OTP, matching the constructor's
    // parameter order; a provider that throws stops construction before any later provider is
    // asked.
    return newInstance(getParcelsOfCustomerUseCaseProvider.get(), confirmCollectUseCaseProvider.get(), validateOTPUseCaseProvider.get());
  }

  /**
   * Wraps the three providers in a new factory on every call; no instance is shared.
   */
  public static CustomerDetailViewModel_Factory create(
      Provider<GetParcelsOfCustomerUseCase> getParcelsOfCustomerUseCaseProvider,
      Provider<ConfirmCollectUseCase> confirmCollectUseCaseProvider,
      Provider<ValidateOTPUseCase> validateOTPUseCaseProvider) {
    return new CustomerDetailViewModel_Factory(getParcelsOfCustomerUseCaseProvider, confirmCollectUseCaseProvider, validateOTPUseCaseProvider);
  }

  /**
   * Passes the three use cases straight to the constructor, letting callers build the view model
   * without providers.
   */
  public static CustomerDetailViewModel newInstance(GetParcelsOfCustomerUseCase getParcelsOfCustomerUseCase, ConfirmCollectUseCase confirmCollectUseCase, ValidateOTPUseCase validateOTPUseCase) {
    return new CustomerDetailViewModel(getParcelsOfCustomerUseCase, confirmCollectUseCase, validateOTPUseCase);
  }
}
