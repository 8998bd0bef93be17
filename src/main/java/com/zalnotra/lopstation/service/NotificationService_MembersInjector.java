/*
 * Sets the two injected fields of a NotificationService from the providers given at construction.
 * create and the constructor only store the providers, so nothing is resolved until injectMembers
 * runs. injectMembers asks each provider for one value per call and hands it to the matching
 * static setter. The static setters write the fields directly, so they can also be called on their
 * own when an instance and a value are already at hand.
 */
package com.zalnotra.lopstation.service;

import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCase;
import com.zalnotra.lopstation.usecase.RegisterTokenUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider;

  private final Provider<RegisterTokenUseCase> registerTokenUseCaseProvider;

  public NotificationService_MembersInjector(
      Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    this.changeMessageStatusUseCaseProvider = changeMessageStatusUseCaseProvider;
    this.registerTokenUseCaseProvider = registerTokenUseCaseProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    return new NotificationService_MembersInjector(changeMessageStatusUseCaseProvider, registerTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Both providers are asked again on every call, so two services injected in turn get whatever
    // each provider yields per request; the change-status use case is assigned before the
    // register-token one.
    injectChangeMessageStatusUseCase(instance, changeMessageStatusUseCaseProvider.get());
    injectRegisterTokenUseCase(instance, registerTokenUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.service.NotificationService.changeMessageStatusUseCase")
  public static void injectChangeMessageStatusUseCase(
      NotificationService instance, ChangeMessageStatusUseCase changeMessageStatusUseCase) {
    // The field is written directly from another class, so it must stay non-private in
    // NotificationService for this to compile.
    instance.changeMessageStatusUseCase = changeMessageStatusUseCase;
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.service.NotificationService.registerTokenUseCase")
  public static void injectRegisterTokenUseCase(NotificationService instance,
      RegisterTokenUseCase registerTokenUseCase) {
    instance.registerTokenUseCase = registerTokenUseCase;
  }
}
