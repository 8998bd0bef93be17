/*
 * Supplies UserInfoMapper objects to Dagger through a single shared, stateless factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    // Each call constructs a fresh mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so it is built lazily on first use.
     */
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();

    private InstanceHolder() {}

    public static UserInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
