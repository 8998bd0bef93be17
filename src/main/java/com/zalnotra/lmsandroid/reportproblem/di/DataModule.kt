/*
 * Supplies the app-wide Hilt graph with the log store and the notify service. The one cached
 * database feeds the DAO, which is wrapped by a single shared repository. The notify service is
 * taken from its own static accessor rather than built here.
 */
package com.zalnotra.lmsandroid.reportproblem.di

import android.content.Context
import com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService
import com.zalnotra.lmsandroid.reportproblem.database.LogDao
import com.zalnotra.lmsandroid.reportproblem.database.LogDatabase
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module for Data Layer
 * 
 * Provides:
 * - Log database
 * - Data Access Objects (DAOs)
 * - Repositories
 * - Report problem notify service
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): LogDatabase {
        return LogDatabase.getInstance(context)
    }
    
    /**
     * Unscoped, so each injection calls logDao() again on the one singleton database.
     */
    @Provides
    fun logDao(database: LogDatabase): LogDao {
        return database.logDao()
    }
    
    @Provides
    @Singleton
    fun logRepository(logDao: LogDao): LogRepository {
        return LogRepositoryImpl(logDao)
    }
    
    /**
     * Scoped, so the graph calls instance() at most once per component.
     */
    @Provides
    @Singleton
    fun reportProblemService(): ReportProblemNotifyService {
        return ReportProblemNotifyService.instance()
    }
}
