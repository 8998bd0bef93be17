/*
 * Wraps NotificationsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: get
 * boxes the primitive result, and create returns one shared instance.
 */
package com.zalnotra.lopstation.feature.notification.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which Hilt registers NotificationsViewModel.
 */
@DaggerGenerated
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory has no fields, the single instance from InstanceHolder serves every
    // caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, once, under the JVM's class-initialization
     * guarantee.
     */
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
