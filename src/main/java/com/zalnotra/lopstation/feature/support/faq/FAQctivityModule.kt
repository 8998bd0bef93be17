/*
 * Binds the FAQ use-case interfaces to their implementations in the ViewModel component, so any
 * ViewModel that injects GetQuestionsUseCase or GetAnswerUseCase receives the matching Impl.
 */
package com.zalnotra.lopstation.feature.support.faq

import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCase
import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCaseImpl
import com.zalnotra.lopstation.feature.support.faq.usecase.GetQuestionsUseCase
import com.zalnotra.lopstation.feature.support.faq.usecase.GetQuestionsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class FAQctivityModule {

    @Binds
    abstract fun bindGetQuestionsUseCase(useCase: GetQuestionsUseCaseImpl): GetQuestionsUseCase

    @Binds
    abstract fun bindGetAnswerUseCase(useCase: GetAnswerUseCaseImpl): GetAnswerUseCase
}
