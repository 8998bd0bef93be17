/*
 * Runs a survey screen: it loads a survey's questions, works out which ones to show from the
 * current answers, and submits the answers. retrieveQuestions keeps the full list in
 * originQuestions. updateUI then filters that list into _visibleQuestions, which is exposed as
 * questions, and recomputes isSubmitEnabled. setAnswerChanged writes an answer and runs the same
 * path again. submit sends the visible questions using the survey id saved by retrieveQuestions,
 * so a load must come first.
 */
package com.zalnotra.lmsandroid.survey.feature.survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnotra.lmsandroid.survey.feature.survey.usecase.GetQuestionUseCase
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.SubmitAnswersUseCase
import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.network.mtop.common.MTopError
import com.zalnotra.lmsandroid.survey.util.immutableOf
import com.zalnotra.lmsandroid.survey.util.defaultSchedulers
import com.zalnotra.lmsandroid.survey.util.getNonEmptyMessage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val getQuestionUseCase: GetQuestionUseCase,
    private val submitAnswersUseCase: SubmitAnswersUseCase
) : BaseViewModel<SurveyState, SurveyEvent>() {

    companion object {
        const val TAG = "QuestionFormViewModel"
    }

    /**
     * Full list from the last load, stored even when empty or null. updateUI treats null as an
     * empty list.
     */
    private var originQuestions: List<SurveyQuestion>? = null
    override val initialState = SurveyState()

    private val _visibleQuestions = MutableLiveData<List<SurveyQuestion>>()
    val questions: LiveData<List<SurveyQuestion>> by immutableOf(_visibleQuestions)

    /**
     * Set by retrieveQuestions, with an empty string when the id is null, then to the id of the
     * survey it loads (found by trigger context when no id is given), and reused by submit.
     */
    private var currSurveyId = ""

    /**
     * Walks each question that is not a follow-up, in input order, and appends the follow-up chain
     * picked by its answers. The visited set is shared across all chains, so each question appears
     * at most once. Example: A's answer "yes" maps to follow-up B, which is unanswered, giving [A,
     * B]. If A has no answer, the result is [A], and B never shows because only a chain can reach
     * it.
     */
    private fun filterVisibleQuestions(questions: List<SurveyQuestion>): List<SurveyQuestion> {
        val baseQuestion = questions.filter { it.isFollowUp.not() }
        val questionsMap = questions.associateBy { it.code }
        val visitedQuestions = mutableSetOf<String>()

        return baseQuestion.flatMap { question ->
            processQuestionWithFollowUps(visitedQuestions, emptyList(), questionsMap, question)
        }.toList()
    }

    // Appends the question and, following the answer-specific mapping, its chain of follow-up questions.
    private fun processQuestionWithFollowUps(
        visitedQuestions: MutableSet<String>,
        result: List<SurveyQuestion>,
        questionsMap: Map<String, SurveyQuestion>,
        question: SurveyQuestion
    ): List<SurveyQuestion> {
        // Ends a chain on a cycle, or when an earlier chain already showed this question.
        if (visitedQuestions.contains(question.code)) {
            return result
        }

        visitedQuestions.add(question.code)
        val newResult = result.toMutableList().apply { add(question) }

        if (question.followUpQuestions.isNotEmpty() && question.answer != null) {
            val followUpMappings = question.followUpQuestions
            // Looks the follow-up up by the answer's string form. An answer with no mapping, or
            // one naming an unknown code, ends the chain.
            val followUpCode = followUpMappings[question.answer?.toValueString().orEmpty()]
            val followUpQuestion = followUpCode?.let { questionsMap[it] }

            if (followUpQuestion != null && !visitedQuestions.contains(followUpCode)) {
                return processQuestionWithFollowUps(
                    visitedQuestions,
                    newResult,
                    questionsMap,
                    followUpQuestion
                )
            }
        }

        return newResult
    }

    private fun handleUnknownError(throwable: Throwable) {
        // MTopError supplies its retMsg; any other error falls back to getNonEmptyMessage.
        val message = if (throwable is MTopError) throwable.retMsg else throwable.getNonEmptyMessage()
        event(SurveyEvent.ShowErrorMessage(message))
    }

    private fun updateUI() {
        // Rebuilt from scratch each time, so changing an answer drops the follow-ups it no longer
        // leads to.
        _visibleQuestions.value = filterVisibleQuestions(originQuestions.orEmpty())
        updateState {
            copy(
                isSubmitEnabled = _visibleQuestions.value?.all { it.isCompleted() } ?: false
            )
        }
    }

    fun retrieveQuestions(surveyId: String?, triggerContext: String?) {
        currSurveyId = surveyId ?: ""
        updateState {
            copy(isLoading = true)
        }
        getQuestionUseCase.execute(currSurveyId, triggerContext.orEmpty(), false)
            .defaultSchedulers()
            .doOnSuccess { currSurveyId = it.id }
            .map { it.questions }
            .doFinally {
                // doFinally clears loading on both success and error.
                updateState {
                    copy(
                        isLoading = false
                    )
                }
            }
            .subscribe(
                { questions ->
                    originQuestions = questions
                    // A null or empty result closes the survey instead of showing an empty form.
                    if (questions.isNullOrEmpty().not()) {
                        updateUI()
                    } else {
                        event(SurveyEvent.Exit)
                    }
                },
                { error ->
                    handleUnknownError(error)
                    // A failed load shows the error and then exits, while a failed submit only
                    // shows the error.
                    event(SurveyEvent.Exit)
                }
            )
            .addToDisposables()
    }

    fun setAnswerChanged(surveyQuestion: SurveyQuestion, answer: SurveyAnswer<*>?) {
        // Changes the shared question object in place, so the next filter pass sees the new
        // answer.
        surveyQuestion.answer = answer
        updateUI()
    }

    fun submit() {
        // Sends only the visible questions. Any question without an answer gets the one from
        // createAnswer.
        val answers = _visibleQuestions.value.orEmpty().map {
            it.answer ?: it.createAnswer()
        }
        updateState {
            copy(isLoading = true)
        }
        submitAnswersUseCase.execute(currSurveyId, answers)
            .defaultSchedulers()
            .doFinally {
                updateState {
                    copy(isLoading = false)
                }
            }
            .subscribe({
                event(SurveyEvent.ShowSubmitSuccess)
            }, {
                handleUnknownError(it)
            })
            .addToDisposables()
    }
}
