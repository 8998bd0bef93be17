/*
 * Binds SearchParcelToCollectUseCase to SearchParcelToCollectUseCaseImpl in the ViewModel
 * component, so any view model injecting the interface gets an instance built by the Impl's
 * @Inject constructor.
 */
package com.zalnotra.lopstation.feature.collect.search

import com.zalnotra.lopstation.feature.collect.search.usecase.SearchParcelToCollectUseCase
import com.zalnotra.lopstation.feature.collect.search.usecase.SearchParcelToCollectUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SearchParcelToCollectModule {

    @Binds
    abstract fun searchParcelToCollect(useCase: SearchParcelToCollectUseCaseImpl): SearchParcelToCollectUseCase
}
