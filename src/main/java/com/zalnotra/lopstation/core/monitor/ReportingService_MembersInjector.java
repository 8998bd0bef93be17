/*
 * Implements Dagger's MembersInjector for ReportingService: injectMembers takes a value from the
 * UploadLogUseCase provider and assigns it directly to the instance's uploadLogUseCase field.
 */
package com.zalnotra.lopstation.core.monitor;

import com.zalnotra.lopstation.usecase.UploadLogUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportingService_MembersInjector implements MembersInjector<ReportingService> {
  private final Provider<UploadLogUseCase> uploadLogUseCaseProvider;

  public ReportingService_MembersInjector(Provider<UploadLogUseCase> uploadLogUseCaseProvider) {
    this.uploadLogUseCaseProvider = uploadLogUseCaseProvider;
  }

  public static MembersInjector<ReportingService> create(
      Provider<UploadLogUseCase> uploadLogUseCaseProvider) {
    return new ReportingService_MembersInjector(uploadLogUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportingService instance) {
    // The provider is queried on every call, so whether instances share one use case depends on
    // how the provider is scoped.
    injectUploadLogUseCase(instance, uploadLogUseCaseProvider.get());
  }

  public static void injectUploadLogUseCase(ReportingService instance,
      UploadLogUseCase uploadLogUseCase) {
    // Writes the field directly, so it must be visible from this package.
    instance.uploadLogUseCase = uploadLogUseCase;
  }
}
