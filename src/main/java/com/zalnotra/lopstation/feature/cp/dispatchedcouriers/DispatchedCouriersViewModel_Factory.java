/*
 * Builds DispatchedCouriersViewModel for the view model component. create stores a provider of
 * GetDispatchedCouriersUseCase, and get pulls one use case from it and hands it to newInstance,
 * which calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers;

import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase.GetDispatchedCouriersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchedCouriersViewModel_Factory implements Factory<DispatchedCouriersViewModel> {
  /**
   * Read on every get, so the use case's scope decides whether view models share an instance.
   */
  private final Provider<GetDispatchedCouriersUseCase> getDispatchedCouriersProvider;

  private DispatchedCouriersViewModel_Factory(
      Provider<GetDispatchedCouriersUseCase> getDispatchedCouriersProvider) {
    this.getDispatchedCouriersProvider = getDispatchedCouriersProvider;
  }

  /**
   * Nothing is cached here, so each call returns a new view model with a freshly provided use
   * case.
   */
  @Override
  public DispatchedCouriersViewModel get() {
    return newInstance(getDispatchedCouriersProvider.get());
  }

  public static DispatchedCouriersViewModel_Factory create(
      Provider<GetDispatchedCouriersUseCase> getDispatchedCouriersProvider) {
    return new DispatchedCouriersViewModel_Factory(getDispatchedCouriersProvider);
  }

  /**
   * Lets a caller that already has the use case build the view model without going through a
   * provider.
   */
  public static DispatchedCouriersViewModel newInstance(
      GetDispatchedCouriersUseCase getDispatchedCouriers) {
    return new DispatchedCouriersViewModel(getDispatchedCouriers);
  }
}
