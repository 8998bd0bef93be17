/*
 * Supplies UserInfoRepositoryImpl instances to Dagger from a ChatApiService provider and a
 * UserInfoMapper provider; get resolves both and newInstance calls the repository constructor, so
 * each call returns a new repository.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.ChatApiService;
import com.zalnotra.lopstation.mapper.UserInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<ChatApiService> chatApiServiceProvider;

  private final Provider<UserInfoMapper> userInfoMapperProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<ChatApiService> chatApiServiceProvider,
      Provider<UserInfoMapper> userInfoMapperProvider) {
    this.chatApiServiceProvider = chatApiServiceProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  /**
   * Resolves the chat API service before the mapper.
   */
  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(chatApiServiceProvider.get(), userInfoMapperProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<ChatApiService> chatApiServiceProvider,
      Provider<UserInfoMapper> userInfoMapperProvider) {
    return new UserInfoRepositoryImpl_Factory(chatApiServiceProvider, userInfoMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; the argument order
   * follows the repository constructor.
   */
  public static UserInfoRepositoryImpl newInstance(
      ChatApiService chatApiService, UserInfoMapper userInfoMapper) {
    return new UserInfoRepositoryImpl(chatApiService, userInfoMapper);
  }
}
