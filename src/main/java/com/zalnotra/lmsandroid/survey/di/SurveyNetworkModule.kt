/*
 * Hilt module in the ViewModel component that supplies SurveyApi by calling SurveyApi.instance()
 * on each unscoped injection request.
 */
package com.zalnotra.lmsandroid.survey.di

import com.zalnotra.lmsandroid.survey.api.SurveyApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
internal class SurveyNetworkModule {

    @Provides
    fun surveyApi(): SurveyApi =
        SurveyApi.instance()
}
