/*
 * Dagger factory for AnswerMapper, which takes no constructor arguments, so create() returns one
 * shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnswerMapper_Factory implements Factory<AnswerMapper> {
  @Override
  public AnswerMapper get() {
    // Builds a new AnswerMapper on each call and caches nothing.
    return newInstance();
  }

  public static AnswerMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AnswerMapper newInstance() {
    return new AnswerMapper();
  }

  /**
   * The holder creates the shared factory on first use, through JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final AnswerMapper_Factory INSTANCE = new AnswerMapper_Factory();

    private InstanceHolder() {}

    public static AnswerMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
