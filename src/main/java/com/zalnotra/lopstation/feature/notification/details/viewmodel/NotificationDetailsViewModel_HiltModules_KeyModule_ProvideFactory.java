/*
 * Exposes the Boolean returned by NotificationDetailsViewModel_HiltModules.KeyModule.provide
 * through Dagger's Factory interface, and hands one shared factory instance to all callers.
 */
package com.zalnotra.lopstation.feature.notification.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker that Hilt uses to register NotificationDetailsViewModel in its view
 * model map.
 */
@DaggerGenerated
public final class NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so the single instance held by InstanceHolder can serve every
    // caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is not built until getInstance first touches this class, and the JVM's class
   * initialization guarantees it is created only once.
   */
  public static final class InstanceHolder {
    private static final NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
