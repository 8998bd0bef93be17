package com.zalnotra.lopstation.feature.printing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the string key under which PdfPreviewViewModel is registered with Hilt's ViewModel
 * factory.
 */
@DaggerGenerated
public final class PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance; the factory holds no state, so sharing is harmless.
   */
  public static PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null key from KeyModule.provide() with an exception before it reaches the key map.
    return Preconditions.checkNotNullFromProvides(PdfPreviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
