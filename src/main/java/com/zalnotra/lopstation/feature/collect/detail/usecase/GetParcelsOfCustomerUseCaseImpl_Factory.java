/*
 * Builds GetParcelsOfCustomerUseCaseImpl objects for Dagger from a CustomerCollectionRepository
 * provider. The factory only stores the provider; each get() resolves it and passes the result to
 * newInstance.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase;

import com.zalnotra.lopstation.repository.CustomerCollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetParcelsOfCustomerUseCaseImpl_Factory implements Factory<GetParcelsOfCustomerUseCaseImpl> {
  private final Provider<CustomerCollectionRepository> repositoryProvider;

  public GetParcelsOfCustomerUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetParcelsOfCustomerUseCaseImpl get() {
    // Each call asks the provider again, so a fresh use case object is made per get(); whether the
    // repository is shared depends on its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetParcelsOfCustomerUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    return new GetParcelsOfCustomerUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetParcelsOfCustomerUseCaseImpl newInstance(
      CustomerCollectionRepository repository) {
    // Constructs the use case directly from a repository the caller already has.
    return new GetParcelsOfCustomerUseCaseImpl(repository);
  }
}
