package com.zalnotra.lmsandroid.reportproblem.di

import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCase
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * EntryPoint for Worker dependencies
 * 
 * Allows Workers to access dependencies from Hilt without full Worker injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerDependencies {
    /**
     * Each accessor exposes a singleton-component binding to code outside Hilt's graph, such as
     * the worker component.
     */
    fun logRepository(): LogRepository
    fun getLogFileUseCase(): GetLogFileUseCase
    fun uploadReportProblemLogUseCase(): UploadReportProblemLogUseCase
}
