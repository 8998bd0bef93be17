package com.zalnotra.lopstation.feature.support.faq.viewmodel

import com.zalnotra.lopstation.model.Question

/**
 * Defines the view states of the FAQ screen
 */
sealed class FAQState {

    /**
     * Default state
     */
    object NotLoaded : FAQState()

    /**
     * Loading state
     */
    object Loading : FAQState()

    /**
     * Loaded State - view can be displayed
     */
    data class Loaded(val questions: List<Question>) : FAQState()

    /**
     * Loaded an answer of a certain question
     */
    data class AnswerLoaded(val question: Question) : FAQState()

    /**
     * Failed state to fetch the answer
     */
    data class AnswerFailed(val question: Question, val message: String?) : FAQState()

    /**
     * Failed state to fetch the questions
     */
    data class Failed(val message: String?) : FAQState()
}
