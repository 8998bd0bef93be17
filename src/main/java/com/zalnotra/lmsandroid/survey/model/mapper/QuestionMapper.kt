/*
 * Converts a server QuestionResponse into the matching SurveyQuestion subclass by switching on its
 * type string. Every branch inverts required into optional and copies index, code, title and the
 * follow-up flag. Only rating, NPS and single-choice questions keep the follow-up map, with null
 * replaced by an empty map. Unrecognised types fall back to a free-text question, so the mapper
 * never fails on an unknown type.
 */
package com.zalnotra.lmsandroid.survey.model.mapper

import com.zalnotra.lmsandroid.survey.api.response.QuestionResponse
import com.zalnotra.lmsandroid.survey.model.ChoiceOption
import com.zalnotra.lmsandroid.survey.model.SurveyChipSelectionQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyFreeTextQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyMultiSelectionQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyNpsQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyRatingQuestion
import com.zalnotra.lmsandroid.survey.model.SurveySingleSelectionQuestion

internal fun QuestionResponse.toModel(): SurveyQuestion {
    // Type matching is exact and case-sensitive, so "rating" lands in the else branch as free
    // text.
    return when (type) {
        "RATING" -> {
            SurveyRatingQuestion(
                index = index,
                code = code,
                title = question,
                optional = required.not(),
                isFollowUp = isFollowUp,
                followUpQuestions = followUpQuestions ?: emptyMap()
            )
        }
        "NPS" -> {
            SurveyNpsQuestion(
                index = index,
                code = code,
                title = question,
                optional = required.not(),
                isFollowUp = isFollowUp,
                followUpQuestions = followUpQuestions ?: emptyMap()
            )
        }
        "TEXT" -> {
            // A null maxLines defaults to 1 line of text.
            SurveyFreeTextQuestion(
                index = index,
                code = code,
                title = question,
                optional = required.not(),
                isFollowUp = isFollowUp,
                maxLine = maxLines ?: 1
            )
        }
        "CHOICE" -> {
            // multipleChoices is nullable; null and false both lead to the single-choice branch.
            if (multipleChoices == true) {
                // Options are mapped by text and value in server order; null options give an empty
                // list.
                val choiceOption = options?.map { ChoiceOption(it.text, it.value) } ?: emptyList()
                // Case-sensitive match on display: only exactly "tag" picks chips, while null or
                // "Tag" picks the plain multi-selection question.
                if ("tag".equals(display, false)) {
                    SurveyChipSelectionQuestion(
                        index = index,
                        code = code,
                        title = question,
                        optional = required.not(),
                        isFollowUp = isFollowUp,
                        options = choiceOption
                    )
                } else {
                    SurveyMultiSelectionQuestion(
                        index = index,
                        code = code,
                        title = question,
                        optional = required.not(),
                        isFollowUp = isFollowUp,
                        options = choiceOption
                    )
                }
            } else {
                // Single choice maps options inline and, unlike the multi-choice branches, keeps
                // the follow-up map.
                SurveySingleSelectionQuestion(
                    index = index,
                    code = code,
                    title = question,
                    optional = required.not(),
                    isFollowUp = isFollowUp,
                    followUpQuestions = followUpQuestions ?: emptyMap(),
                    options = options?.map { ChoiceOption(it.text, it.value) } ?: emptyList()
                )
            }
        }
        else -> {
            // 默认是文本输入问题
            SurveyFreeTextQuestion(
                index = index,
                code = code,
                title = question,
                optional = required.not(),
                isFollowUp = isFollowUp,
                answer = null,
                maxLine = maxLines ?: 1
            )
        }
    }
}
