package com.zalnotra.lopstation.feature.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created lazily when the holder is first loaded.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key from the module fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(UnsyncedParcelsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
