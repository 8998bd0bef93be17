/*
 * Dagger factory for QuestionListMapper, which needs no arguments, so create() returns one shared
 * factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuestionListMapper_Factory implements Factory<QuestionListMapper> {
  @Override
  public QuestionListMapper get() {
    // A new QuestionListMapper is built on every call, and nothing is cached here.
    return newInstance();
  }

  public static QuestionListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuestionListMapper newInstance() {
    return new QuestionListMapper();
  }

  /**
   * The shared factory is made lazily, when this holder class is first initialized, and the JVM
   * does that once.
   */
  public static final class InstanceHolder {
    private static final QuestionListMapper_Factory INSTANCE = new QuestionListMapper_Factory();

    private InstanceHolder() {}

    public static QuestionListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
