/*
 * Supplies SendPhotoUseCaseImpl objects to Dagger from three providers: a ChatRepository, an
 * OssRepository and a TimeProvider. get reads each provider once per call and passes the results
 * to newInstance, which runs the constructor. create builds a factory around the same three
 * providers.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.ChatRepository;
import com.zalnotra.lopstation.repository.OssRepository;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendPhotoUseCaseImpl_Factory implements Factory<SendPhotoUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<OssRepository> ossRepositoryProvider;

  /**
   * Holds a Provider of TimeProvider, not a TimeProvider; get unwraps it before handing the value
   * on.
   */
  private final Provider<TimeProvider> timeProvider;

  public SendPhotoUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider, Provider<TimeProvider> timeProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.ossRepositoryProvider = ossRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SendPhotoUseCaseImpl get() {
    // The order chat repository, OSS repository, time source must match newInstance's parameters;
    // each call yields a new use case instance.
    return newInstance(chatRepositoryProvider.get(), ossRepositoryProvider.get(), timeProvider.get());
  }

  public static SendPhotoUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider, Provider<TimeProvider> timeProvider) {
    return new SendPhotoUseCaseImpl_Factory(chatRepositoryProvider, ossRepositoryProvider, timeProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the use case directly, without
   * any provider.
   */
  public static SendPhotoUseCaseImpl newInstance(ChatRepository chatRepository,
      OssRepository ossRepository, TimeProvider timeProvider) {
    return new SendPhotoUseCaseImpl(chatRepository, ossRepository, timeProvider);
  }
}
