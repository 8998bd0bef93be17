/*
 * Supplies GetUserInfoUseCaseImpl objects to Dagger, built on a UserInfoRepository rather than the
 * chat repository. get fetches a repository from the stored provider and passes it to newInstance,
 * which runs the constructor.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserInfoUseCaseImpl_Factory implements Factory<GetUserInfoUseCaseImpl> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserInfoUseCaseImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCaseImpl get() {
    // The provider is consulted on each call, and each call returns a new use case instance.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static GetUserInfoUseCaseImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserInfoUseCaseImpl_Factory(userInfoRepositoryProvider);
  }

  public static GetUserInfoUseCaseImpl newInstance(UserInfoRepository userInfoRepository) {
    return new GetUserInfoUseCaseImpl(userInfoRepository);
  }
}
