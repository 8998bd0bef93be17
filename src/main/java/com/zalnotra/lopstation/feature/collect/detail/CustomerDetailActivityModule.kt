/*
 * Tells Hilt, within the ViewModelComponent, to supply GetParcelsOfCustomerUseCaseImpl wherever
 * GetParcelsOfCustomerUseCase is requested, such as a view model's constructor.
 */
package com.zalnotra.lopstation.feature.collect.detail

import com.zalnotra.lopstation.feature.collect.detail.usecase.GetParcelsOfCustomerUseCase
import com.zalnotra.lopstation.feature.collect.detail.usecase.GetParcelsOfCustomerUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class CustomerDetailActivityModule {
    @Binds
    abstract fun getParcelsOfCustomerUseCase(useCase: GetParcelsOfCustomerUseCaseImpl): GetParcelsOfCustomerUseCase
}
