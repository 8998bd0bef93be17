/*
 * Drives the FAQ screen: getQuestions and getAnswer each launch a coroutine that sets Loading,
 * awaits a use case, then publishes a success or failure FAQState through setState. Loaded
 * questions are kept in a list held by the view model, while fetched answers go onto a copy of the
 * Question. loadCourierInfo sends an FAQEvent through event() rather than changing state.
 */
package com.zalnotra.lopstation.feature.support.faq.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase
import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCase
import com.zalnotra.lopstation.feature.support.faq.usecase.GetQuestionsUseCase
import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FAQViewModel @Inject constructor(
    private val loadCourierInfoUseCase: LoadCourierInfoUseCase,
    private val getQuestionsUseCase: GetQuestionsUseCase,
    private val getAnswerUseCase: GetAnswerUseCase
) : BaseViewModel<FAQState, FAQEvent>() {
    override val initialState: FAQState.NotLoaded = FAQState.NotLoaded

    /**
     * Emptied and refilled on each successful getQuestions, while a failed load leaves its
     * previous contents in place.
     */
    private val questions: MutableList<Question> = mutableListOf()

    init {
        setState(initialState)
    }

    /**
     * Get a QnA answer from the server.
     */
    fun getAnswer(question: Question) {
        // If the question already has an answer, show it without a server call.
        question.answer?.let {
            // With an answer already present, the state is set at once and no Loading state is
            // emitted.
            setState(FAQState.AnswerLoaded(question))
            return
        }

        viewModelScope.launch {
            setState(FAQState.Loading)
            val result = getAnswerUseCase(question.questionCode)
            // If the result is neither Success nor Error, no further state is set and the screen
            // stays at Loading.
            if (result is Result.Success) {
                // The caller's Question is left without an answer, so calling getAnswer again on
                // it goes back to the server.
                setState(FAQState.AnswerLoaded(question.copy(answer = result.data)))
            } else if (result is Result.Error) {
                setState(FAQState.AnswerFailed(question, result.throwable.message))
            }
        }
    }

    /**
    * Load all QnAs from the server.
    */
    fun getQuestions() {
        viewModelScope.launch {
            setState(FAQState.Loading)
            val result = getQuestionsUseCase()
            if (result is Result.Success) {
                questions.clear()
                questions.addAll(result.data)
                setState(FAQState.Loaded(questions))
            } else if (result is Result.Error) {
                setState(FAQState.Failed(result.throwable.message))
            }
        }
    }

    fun loadCourierInfo() {
        viewModelScope.launch {
            val courierInfo = loadCourierInfoUseCase()
            event(FAQEvent.CourierInfoLoaded(courierInfo))
        }
    }
}
