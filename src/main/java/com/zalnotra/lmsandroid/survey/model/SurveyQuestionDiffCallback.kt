/*
 * Tells RecyclerView's DiffUtil how two question lists differ: items match by code alone, and
 * contents match when index, code, type, title, optional flag and answer are all equal.
 */
package com.zalnotra.lmsandroid.survey.model

import androidx.recyclerview.widget.DiffUtil

class SurveyQuestionDiffCallback(
        private val oldSurveyQuestions: List<SurveyQuestion>,
        private val newSurveyQuestions: List<SurveyQuestion>
): DiffUtil.Callback(){

    /**
     * The answer is compared with ==, and no SurveyAnswer class overrides equals, so answers
     * compare by identity: editing the same answer object in place does not count as a content
     * change, while assigning a new answer object does. isFollowUp and followUpQuestions are not
     * compared.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldSurveyQuestions[oldItemPosition].index == newSurveyQuestions[newItemPosition].index &&
                oldSurveyQuestions[oldItemPosition].code == newSurveyQuestions[newItemPosition].code &&
                oldSurveyQuestions[oldItemPosition].type == newSurveyQuestions[newItemPosition].type &&
                oldSurveyQuestions[oldItemPosition].title == newSurveyQuestions[newItemPosition].title &&
                oldSurveyQuestions[oldItemPosition].optional == newSurveyQuestions[newItemPosition].optional &&
                oldSurveyQuestions[oldItemPosition].answer == newSurveyQuestions[newItemPosition].answer
    }

    /**
     * Because code is the identity, a question that keeps its code but changes its title is
     * rebound in place rather than removed and inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldSurveyQuestions[oldItemPosition].code == newSurveyQuestions[newItemPosition].code
    }

    override fun getNewListSize(): Int {
        return newSurveyQuestions.size
    }

    override fun getOldListSize(): Int {
        return oldSurveyQuestions.size
    }

}
