/*
 * Builds ValidateOTPUseCaseImpl objects for Dagger. It keeps a provider of
 * CustomerCollectionRepository and, on each get, resolves one repository and passes it to
 * newInstance, which calls the use case constructor directly.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase;

import com.zalnotra.lopstation.repository.CustomerCollectionRepository;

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
public final class ValidateOTPUseCaseImpl_Factory implements Factory<ValidateOTPUseCaseImpl> {
  private final Provider<CustomerCollectionRepository> repositoryProvider;

  public ValidateOTPUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOTPUseCaseImpl get() {
    // A new use case object is built on every call, while the repository comes from the provider's
    // own scoping.
    return newInstance(repositoryProvider.get());
  }

  // Does not touch the provider, so creating the factory has no side effects.
  public static ValidateOTPUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    return new ValidateOTPUseCaseImpl_Factory(repositoryProvider);
  }

  public static ValidateOTPUseCaseImpl newInstance(CustomerCollectionRepository repository) {
    return new ValidateOTPUseCaseImpl(repository);
  }
}
