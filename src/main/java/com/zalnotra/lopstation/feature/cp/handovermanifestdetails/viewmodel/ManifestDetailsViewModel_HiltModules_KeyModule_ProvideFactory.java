/*
 * Supplies Dagger with the Boolean returned by
 * ManifestDetailsViewModel_HiltModules.KeyModule.provide, through one shared factory instance
 * reached by create.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates entirely to KeyModule, so the value and any rule behind it live there and not in
    // this factory.
    return ManifestDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is initialized on the first getInstance call. The JVM performs
     * that initialization only once.
     */
    private static final ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
