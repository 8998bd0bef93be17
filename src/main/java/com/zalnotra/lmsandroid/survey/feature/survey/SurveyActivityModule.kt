/*
 * Binds the survey repository and both survey use cases to their implementations so Hilt can
 * inject them through the interfaces. The module is installed in ViewModelComponent, so these
 * bindings are available to ViewModels, and each use case receives the repository bound here.
 */
package com.zalnotra.lmsandroid.survey.feature.survey

import com.zalnotra.lmsandroid.survey.feature.survey.usecase.GetQuestionUseCase
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.GetQuestionUseCaseImpl
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.SubmitAnswersUseCase
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.SubmitAnswersUseCaseImpl
import com.zalnotra.lmsandroid.survey.repository.SurveyRepository
import com.zalnotra.lmsandroid.survey.repository.SurveyRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class SurveyActivityModule {

    /**
     * Both use case implementations take SurveyRepository in their constructors, so they need this
     * binding.
     */
    @Binds
    abstract fun surveyRepository(repo: SurveyRepositoryImpl) : SurveyRepository

    @Binds
    abstract fun bindGetQuestionUseCase(usecase: GetQuestionUseCaseImpl) : GetQuestionUseCase

    @Binds
    abstract fun bindSubmitAnswersUseCaseImpl(usecase: SubmitAnswersUseCaseImpl) : SubmitAnswersUseCase

}
