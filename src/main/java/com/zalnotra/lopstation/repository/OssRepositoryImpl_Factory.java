/*
 * Supplies OssRepositoryImpl, which takes no dependencies. One shared factory from InstanceHolder
 * serves every create call, while get still builds a new repository each time.
 */
package com.zalnotra.lopstation.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OssRepositoryImpl_Factory implements Factory<OssRepositoryImpl> {
  @Override
  public OssRepositoryImpl get() {
    return newInstance();
  }

  public static OssRepositoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static OssRepositoryImpl newInstance() {
    return new OssRepositoryImpl();
  }

  /**
   * Holds the single factory instance, which is created when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    private static final OssRepositoryImpl_Factory INSTANCE = new OssRepositoryImpl_Factory();

    private InstanceHolder() {}

    public static OssRepositoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
