/*
 * Builds FailCollectionViewModel instances for Dagger from three providers: the reject-reason
 * lookup, fail-collection and OTP-validation use cases. The providers are stored at construction
 * and queried only inside get, each one once per call, and the results are handed to newInstance,
 * which calls the view model constructor. Arguments are passed by position in the same order
 * through the constructor, create and newInstance, matching the view model constructor's parameter
 * order.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel;

import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCase;
import com.zalnotra.lopstation.feature.collect.fail.usecase.GetRejectReasonsUseCase;
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FailCollectionViewModel_Factory implements Factory<FailCollectionViewModel> {
  private final Provider<GetRejectReasonsUseCase> getRejectReasonsUseCaseProvider;

  private final Provider<FailCollectionUseCase> failCollectionUseCaseProvider;

  private final Provider<ValidateOTPUseCase> validateOTPUseCaseProvider;

  public FailCollectionViewModel_Factory(
      Provider<GetRejectReasonsUseCase> getRejectReasonsUseCaseProvider,
      Provider<FailCollectionUseCase> failCollectionUseCaseProvider,
      Provider<ValidateOTPUseCase> validateOTPUseCaseProvider) {
    this.getRejectReasonsUseCaseProvider = getRejectReasonsUseCaseProvider;
    this.failCollectionUseCaseProvider = failCollectionUseCaseProvider;
    this.validateOTPUseCaseProvider = validateOTPUseCaseProvider;
  }

  @Override
  public FailCollectionViewModel get() {
    // Resolves the three providers left to right, reject reasons first, so any work done while
    // building them happens in that sequence before the view model exists.
    return newInstance(getRejectReasonsUseCaseProvider.get(), failCollectionUseCaseProvider.get(), validateOTPUseCaseProvider.get());
  }

  // Static entry point that only wraps the providers, leaving all lookups until get.
  public static FailCollectionViewModel_Factory create(
      Provider<GetRejectReasonsUseCase> getRejectReasonsUseCaseProvider,
      Provider<FailCollectionUseCase> failCollectionUseCaseProvider,
      Provider<ValidateOTPUseCase> validateOTPUseCaseProvider) {
    return new FailCollectionViewModel_Factory(getRejectReasonsUseCaseProvider, failCollectionUseCaseProvider, validateOTPUseCaseProvider);
  }

  public static FailCollectionViewModel newInstance(
      GetRejectReasonsUseCase getRejectReasonsUseCase,
      FailCollectionUseCase failCollectionUseCase, ValidateOTPUseCase validateOTPUseCase) {
    return new FailCollectionViewModel(getRejectReasonsUseCase, failCollectionUseCase, validateOTPUseCase);
  }
}
