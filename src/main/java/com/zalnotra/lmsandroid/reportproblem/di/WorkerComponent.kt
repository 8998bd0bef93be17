package com.zalnotra.lmsandroid.reportproblem.di

import com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker
import dagger.Component

/**
 * Dagger Component for WorkManager Workers
 * 
 * Allows manual injection into Workers using dependencies from WorkerDependencies entry point.
 */
@Component(dependencies = [WorkerDependencies::class])
interface WorkerComponent {
    /**
     * Workers are not constructed by Hilt here, so fields are filled by calling this after the
     * worker exists.
     */
    fun inject(worker: UploadLogWorker)
    
    @Component.Builder
    interface Builder {
        // Takes the Hilt entry point, which must be fetched from the application component before
        // build().
        fun workerDependencies(dataModule: WorkerDependencies): Builder
        fun build(): WorkerComponent
    }
}
