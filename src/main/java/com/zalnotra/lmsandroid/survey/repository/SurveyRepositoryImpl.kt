/*
 * Implements the survey repository on top of SurveyApi. Each method wraps its request with
 * BaseRequest.from, runs the call through singleExecute and maps the result. Question lists arrive
 * as a JSON string in the response content. fastjson parses them into QuestionResponse items,
 * which toModel then converts.
 */
package com.zalnotra.lmsandroid.survey.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnotra.lmsandroid.survey.api.SurveyApi
import com.zalnotra.lmsandroid.survey.api.request.BaseRequest
import com.zalnotra.lmsandroid.survey.api.request.GetQuestionnaireRequest
import com.zalnotra.lmsandroid.survey.api.request.GetSurveyByContextRequest
import com.zalnotra.lmsandroid.survey.api.request.SubmitAnswersRequest
import com.zalnotra.lmsandroid.survey.api.response.QuestionResponse
import com.zalnotra.lmsandroid.survey.model.Survey
import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.model.mapper.toModel
import com.zalnotra.lmsandroid.survey.util.singleExecute
import io.reactivex.Single
import javax.inject.Inject

internal class SurveyRepositoryImpl @Inject constructor(
    private val surveyApi: SurveyApi
) : SurveyRepository {

    override fun getQuestions(
        surveyId: String,
        ignoreAlreadyAnsweredCheck: Boolean
    ): Single<List<SurveyQuestion>> {
        val request = BaseRequest.from(GetQuestionnaireRequest(surveyId, ignoreAlreadyAnsweredCheck))
        return surveyApi.getQuestions(request).singleExecute().map {
            val content = it.data

            // The anonymous TypeReference keeps the generic List<QuestionResponse> type, so
            // fastjson builds QuestionResponse elements rather than plain maps.
            val questionResponse =
                JSON.parseObject(content?.content, object : TypeReference<List<QuestionResponse>>() {})

            return@map questionResponse.map {
                it.toModel()
            }
        }
    }

    override fun getSurveyByContext(
        context: String,
        ignoreAlreadyAnsweredCheck: Boolean
    ): Single<Survey> {
        val request = BaseRequest.from(GetSurveyByContextRequest(context, ignoreAlreadyAnsweredCheck))
        return surveyApi.getSurveyByContext(request).singleExecute().map {
            // The not-null assertion makes the Single fail with a NullPointerException when the
            // response carries no data.
            val content = it.data!!

            val questionResponse =
                JSON.parseObject(content.content, object : TypeReference<List<QuestionResponse>>() {})

            // The survey id and title come from the response content, not from the context
            // argument.
            Survey(
                content.surveyId,
                content.title,
                questionResponse.map {
                    it.toModel()
                }
            )
        }
    }

    /**
     * Answers with a null value are dropped, and each remaining answer becomes a code-to-string
     * pair. If two answers share a code, toMap keeps the later one. A successful call always maps
     * to true, so a failure shows only as an error in the Single.
     */
    override fun submitAnswer(surveyId: String, answers: List<SurveyAnswer<*>>) =
        surveyApi.submitAnswer(
            BaseRequest.from(
                SubmitAnswersRequest(
                    surveyId,
                    answers.filter { it.value != null }
                        .map { it.code to it.toValueString() }
                        .toMap()
                )
            )
        )
            .singleExecute()
            .map { true }
}
