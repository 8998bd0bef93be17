/*
 * Creates GetDispatchedCouriersUseCaseImpl objects for Dagger. create wraps a Provider of
 * GetAnswerUseCase. Each get call pulls one value from that provider and hands it to newInstance,
 * which runs the constructor.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase;

import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDispatchedCouriersUseCaseImpl_Factory implements Factory<GetDispatchedCouriersUseCaseImpl> {
  /**
   * Read once per get call, so the provider's own scope decides whether different instances share
   * one GetAnswerUseCase.
   */
  private final Provider<GetAnswerUseCase> getAnswerUseCaseProvider;

  private GetDispatchedCouriersUseCaseImpl_Factory(Provider<GetAnswerUseCase> getAnswerUseCaseProvider) {
    this.getAnswerUseCaseProvider = getAnswerUseCaseProvider;
  }

  @Override
  public GetDispatchedCouriersUseCaseImpl get() {
    return newInstance(getAnswerUseCaseProvider.get());
  }

  public static GetDispatchedCouriersUseCaseImpl_Factory create(
      Provider<GetAnswerUseCase> getAnswerUseCaseProvider) {
    return new GetDispatchedCouriersUseCaseImpl_Factory(getAnswerUseCaseProvider);
  }

  /**
   * A static path for callers that already hold a GetAnswerUseCase; no provider is used.
   */
  public static GetDispatchedCouriersUseCaseImpl newInstance(GetAnswerUseCase getAnswerUseCase) {
    return new GetDispatchedCouriersUseCaseImpl(getAnswerUseCase);
  }
}
