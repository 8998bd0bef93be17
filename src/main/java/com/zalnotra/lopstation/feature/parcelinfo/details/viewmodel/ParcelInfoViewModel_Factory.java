/*
 * Supplies ParcelInfoViewModel instances built from a use case that marks parcels and a use case
 * that loads courier information. The two providers are held until get resolves them and forwards
 * both through newInstance to the constructor. The static create method wraps the constructor.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel;

import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParcelInfoViewModel_Factory implements Factory<ParcelInfoViewModel> {
  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<LoadCourierInfoUseCase> loadCourierInfoProvider;

  public ParcelInfoViewModel_Factory(Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<LoadCourierInfoUseCase> loadCourierInfoProvider) {
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.loadCourierInfoProvider = loadCourierInfoProvider;
  }

  @Override
  public ParcelInfoViewModel get() {
    // The mark-parcel use case is requested before the courier-info one, matching the constructor
    // order. Each call yields a new view model.
    return newInstance(markParcelUseCaseProvider.get(), loadCourierInfoProvider.get());
  }

  public static ParcelInfoViewModel_Factory create(
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<LoadCourierInfoUseCase> loadCourierInfoProvider) {
    return new ParcelInfoViewModel_Factory(markParcelUseCaseProvider, loadCourierInfoProvider);
  }

  /**
   * Usable without any provider when both use cases already exist; get also builds through here.
   */
  public static ParcelInfoViewModel newInstance(MarkParcelUseCase markParcelUseCase,
      LoadCourierInfoUseCase loadCourierInfoUseCase) {
    return new ParcelInfoViewModel(markParcelUseCase, loadCourierInfoUseCase);
  }
}
