/*
 * Dagger factory for SendMessageMapper, which has no dependencies, so create() returns one shared
 * factory object.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SendMessageMapper_Factory implements Factory<SendMessageMapper> {
  @Override
  public SendMessageMapper get() {
    // Makes a new SendMessageMapper on every call; no instance is retained.
    return newInstance();
  }

  public static SendMessageMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SendMessageMapper newInstance() {
    return new SendMessageMapper();
  }

  /**
   * The single factory comes into being on the first create() call, when this holder class is
   * initialized.
   */
  public static final class InstanceHolder {
    private static final SendMessageMapper_Factory INSTANCE = new SendMessageMapper_Factory();

    private InstanceHolder() {}

    public static SendMessageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
