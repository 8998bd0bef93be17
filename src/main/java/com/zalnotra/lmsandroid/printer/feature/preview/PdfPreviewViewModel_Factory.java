/*
 * Creates PdfPreviewViewModel instances. get() pulls a FileHelper from its provider and passes it
 * to newInstance, which calls the constructor directly, so each call yields a new view model.
 */
package com.zalnotra.lmsandroid.printer.feature.preview;

import com.zalnotra.lmsandroid.printer.utils.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfPreviewViewModel_Factory implements Factory<PdfPreviewViewModel> {
  private final Provider<FileHelper> fileHelperProvider;

  private PdfPreviewViewModel_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public PdfPreviewViewModel get() {
    return newInstance(fileHelperProvider.get());
  }

  public static PdfPreviewViewModel_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new PdfPreviewViewModel_Factory(fileHelperProvider);
  }

  // Public and static, so a caller can build the view model from a FileHelper it already holds
  // without going through the provider.
  public static PdfPreviewViewModel newInstance(FileHelper fileHelper) {
    return new PdfPreviewViewModel(fileHelper);
  }
}
