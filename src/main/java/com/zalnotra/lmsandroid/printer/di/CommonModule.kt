/*
 * Hilt module installed in the singleton component, so the whole app shares one PrinterHelper,
 * created once from the application context by PrinterHelper.newInstance.
 */
package com.zalnotra.lmsandroid.printer.di

import android.content.Context
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class CommonModule {

    companion object {
        @Provides
        @Singleton
        fun providePrinterHelper(@ApplicationContext context: Context): PrinterHelper = PrinterHelper.newInstance(context)

    }
}
