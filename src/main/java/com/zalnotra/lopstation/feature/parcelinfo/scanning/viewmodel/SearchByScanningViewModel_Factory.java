/*
 * Constructs SearchByScanningViewModel with a GetParcelsInfoUseCase taken from the graph. get()
 * resolves the use case through its provider and hands it to newInstance, which calls the view
 * model constructor.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel;

import com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase.GetParcelsInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchByScanningViewModel_Factory implements Factory<SearchByScanningViewModel> {
  /**
   * The provider is typed to the GetParcelsInfoUseCase interface, so the concrete class supplied
   * is whatever the graph binds to that interface.
   */
  private final Provider<GetParcelsInfoUseCase> getParcelsInfoUseCaseProvider;

  public SearchByScanningViewModel_Factory(
      Provider<GetParcelsInfoUseCase> getParcelsInfoUseCaseProvider) {
    this.getParcelsInfoUseCaseProvider = getParcelsInfoUseCaseProvider;
  }

  @Override
  public SearchByScanningViewModel get() {
    // Returns a new view model on every call, because no caching happens in this factory.
    return newInstance(getParcelsInfoUseCaseProvider.get());
  }

  public static SearchByScanningViewModel_Factory create(
      Provider<GetParcelsInfoUseCase> getParcelsInfoUseCaseProvider) {
    return new SearchByScanningViewModel_Factory(getParcelsInfoUseCaseProvider);
  }

  public static SearchByScanningViewModel newInstance(GetParcelsInfoUseCase getParcelsInfoUseCase) {
    return new SearchByScanningViewModel(getParcelsInfoUseCase);
  }
}
