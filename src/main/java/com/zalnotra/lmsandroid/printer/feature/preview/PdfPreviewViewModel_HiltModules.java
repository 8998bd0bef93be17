/*
 * Registers PdfPreviewViewModel with Hilt's view model lookup in two halves under the same class
 * key. KeyModule marks the key as present in the activity-retained scope, and BindsModule maps
 * that key to the injected instance in the view model scope.
 */
package com.zalnotra.lmsandroid.printer.feature.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PdfPreviewViewModel.class
)
public final class PdfPreviewViewModel_HiltModules {
  private PdfPreviewViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information, because only the key's presence in the key set
      // matters.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfPreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfPreviewViewModel pdfPreviewViewModel);
  }
}
