package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String map key under which Hilt registers ParcelInfoViewModel.
 */
@DaggerGenerated
public final class ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Rejects a null key from KeyModule.provide() with an exception.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParcelInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom yields one lazily created factory shared by all callers.
   */
  public static final class InstanceHolder {
    private static final ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
