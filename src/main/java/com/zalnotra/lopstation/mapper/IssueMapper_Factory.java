/*
 * Dagger factory for IssueMapper, which has no constructor arguments, so create() returns one
 * shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IssueMapper_Factory implements Factory<IssueMapper> {
  @Override
  public IssueMapper get() {
    // Builds a new IssueMapper per call; nothing is cached.
    return newInstance();
  }

  public static IssueMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IssueMapper newInstance() {
    return new IssueMapper();
  }

  /**
   * The holder instantiates the shared factory on first access, through JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final IssueMapper_Factory INSTANCE = new IssueMapper_Factory();

    private InstanceHolder() {}

    public static IssueMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
