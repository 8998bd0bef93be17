/*
 * Creates PdfPreviewViewModel objects. Each get() asks the FileHelper provider for a helper and
 * passes it to newInstance, which runs the view model constructor.
 */
package com.zalnotra.lopstation.feature.printing;

import com.zalnotra.lopstation.util.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PdfPreviewViewModel_Factory implements Factory<PdfPreviewViewModel> {
  private final Provider<FileHelper> fileHelperProvider;

  public PdfPreviewViewModel_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public PdfPreviewViewModel get() {
    // Each call makes a new view model; whether the FileHelper is shared depends on how it is
    // bound.
    return newInstance(fileHelperProvider.get());
  }

  public static PdfPreviewViewModel_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new PdfPreviewViewModel_Factory(fileHelperProvider);
  }

  public static PdfPreviewViewModel newInstance(FileHelper fileHelper) {
    return new PdfPreviewViewModel(fileHelper);
  }
}
