/*
 * Binds each use-case interface to its implementation class in the singleton graph, so injecting
 * GetLogFileUseCase or UploadReportProblemLogUseCase yields the matching Impl. Dagger must be able
 * to construct each Impl for these bindings to resolve. No scope is set here, so whether instances
 * are shared depends on the Impl classes themselves.
 */
package com.zalnotra.lmsandroid.reportproblem.di

import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCase
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCaseImpl
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCase
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt Module for UseCase Layer
 * 
 * Provides:
 * - Use cases with their implementations
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    
    @Binds
    abstract fun bindGetLogFileUseCase(
        useCase: GetLogFileUseCaseImpl,
    ): GetLogFileUseCase
    
    @Binds
    abstract fun bindUploadReportProblemLogUseCase(
        useCase: UploadReportProblemLogUseCaseImpl,
    ): UploadReportProblemLogUseCase
}
