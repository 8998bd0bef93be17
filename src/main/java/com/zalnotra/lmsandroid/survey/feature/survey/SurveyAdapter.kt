/*
 * Displays survey questions in a RecyclerView, using one view type per question type. Creating,
 * binding and unbinding holders is delegated to SurveyQuestionVHs. The adapter owns the question
 * list, and updateQuestions replaces it and notifies RecyclerView. The answer listener is read at
 * each bind, so holders bound before setOnAnswerChanged receive a null listener.
 */
package com.zalnotra.lmsandroid.survey.feature.survey

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyQuestionDiffCallback
import com.zalnotra.lmsandroid.survey.model.SurveyQuestionType

class SurveyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val surveyQuestions: MutableList<SurveyQuestion> = mutableListOf()
    private var listener: ((SurveyQuestion, SurveyAnswer<*>?) -> Unit)? = null

    private fun addNewQuestions(newQuestions: List<SurveyQuestion>) {
        surveyQuestions.clear()
        surveyQuestions.addAll(newQuestions)
    }

    internal fun getQuestion(position: Int): SurveyQuestion = surveyQuestions[position]

    override fun getItemCount(): Int = surveyQuestions.count()

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is used as the view type and is turned back into a type by
        // SurveyQuestionType.fromInt, so the two must agree.
        return getQuestion(position).type.ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val questionType = SurveyQuestionType.fromInt(viewType)
        return with(SurveyQuestionVHs) { questionType.toQuestionViewHolder(viewGroup) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(SurveyQuestionVHs) { holder.bindQuestionViewHolder(position, ::getQuestion, listener) }
    }

    /**
     * Payloads are ignored, so every partial update does a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        with(SurveyQuestionVHs) { holder.unbind() }
    }

    fun setOnAnswerChanged(function: (SurveyQuestion, SurveyAnswer<*>?) -> Unit) {
        listener = function
    }

    fun updateQuestions(newQuestions: List<SurveyQuestion>) {
        // if question list has the same size, we just simply update each holder
        if (newQuestions.size == surveyQuestions.size) {
            // The diff compares the current list with the new one, so it must run before
            // addNewQuestions replaces the contents.
            val result = DiffUtil.calculateDiff(SurveyQuestionDiffCallback(surveyQuestions, newQuestions))
            result.dispatchUpdatesTo(this)
            addNewQuestions(newQuestions)
        } else {
            addNewQuestions(newQuestions)
            // When the size changes there is no diff, and every row is rebound.
            notifyDataSetChanged()
        }
    }
}
