/*
 * Wraps PdfPreviewViewModel_HiltModules.KeyModule.provide() so its boolean can be supplied as a
 * Factory<Boolean>. create() hands out the single shared instance from InstanceHolder, and get()
 * boxes the result of the static provide().
 */
package com.zalnotra.lopstation.feature.printing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which PdfPreviewViewModel is registered with Hilt's ViewModel
 * factory.
 */
@DaggerGenerated
public final class PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PdfPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The field is set once, when InstanceHolder is first used and its class is loaded, so the
     * lazy singleton is thread-safe without synchronization.
     */
    private static final PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
