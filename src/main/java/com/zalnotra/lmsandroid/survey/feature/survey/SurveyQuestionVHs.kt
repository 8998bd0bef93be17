/*
 * Creates and fills RecyclerView view holders for survey questions, with one holder class for each
 * question type. An adapter first calls toQuestionViewHolder on a question's type to inflate the
 * matching layout. It then calls bindQuestionViewHolder with the position and a lookup, which
 * casts the question to that holder's question subtype. Before reuse it calls unbind, which clears
 * the holder's view. Each holder copies the question's display number, title, optional flag and,
 * where the view has them, options and stored answer into its view. It turns later edits in the
 * view into a newly created answer, which it passes to the listener together with the question.
 * The type used at creation must match the question found at bind time, or the cast fails.
 */
package com.zalnotra.lmsandroid.survey.feature.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemChipBinding
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemFreeTextBinding
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemMultiSelectionBinding
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemNpsBinding
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemRatingBinding
import com.zalnotra.lmsandroid.survey.databinding.SurveyItemSingleSelectionBinding
import com.zalnotra.lmsandroid.survey.model.SurveyAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyChipSelectionQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyFreeTextAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyFreeTextQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyMultiSelectionAnswer
import com.zalnotra.lmsandroid.survey.model.SurveyMultiSelectionQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyNpsQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.model.SurveyQuestionType
import com.zalnotra.lmsandroid.survey.model.SurveyRatingQuestion
import com.zalnotra.lmsandroid.survey.model.SurveySingleSelectionAnswer
import com.zalnotra.lmsandroid.survey.model.SurveySingleSelectionQuestion

object SurveyQuestionVHs {

    /**
     * Picks the branch by the holder's runtime class, and the lookup is called only inside a
     * matching branch. If the question at currPosition is of a different subtype than the holder
     * expects, the cast throws a ClassCastException. A holder that is none of these classes
     * matches no branch, so nothing is bound.
     */
    fun RecyclerView.ViewHolder.bindQuestionViewHolder(
        currPosition: Int,
        getSurveyQuestion: (Int) -> SurveyQuestion,
        listener: ((surveyQuestion: SurveyQuestion, surveyAnswer: SurveyAnswer<*>?) -> Unit)?
    ) {
        when (this) {
            is SurveyQuestionVHs.FreeTextViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveyFreeTextQuestion,
                    listener
                )
            }
            is SurveyQuestionVHs.SingleSelectionViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveySingleSelectionQuestion,
                    listener
                )
            }
            is SurveyQuestionVHs.MultiSelectionViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveyMultiSelectionQuestion,
                    listener
                )
            }
            is SurveyQuestionVHs.ChipSelectionViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveyChipSelectionQuestion,
                    listener
                )
            }
            is SurveyQuestionVHs.RatingViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveyRatingQuestion,
                    listener
                )
            }
            is SurveyQuestionVHs.NpsViewHolder -> {
                this.bind(
                    currPosition,
                    getSurveyQuestion(currPosition) as SurveyNpsQuestion,
                    listener
                )
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot set to false because RecyclerView attaches item
     * views itself. The when is used as a value and has no else, so every SurveyQuestionType needs
     * its own branch here.
     */
    fun SurveyQuestionType.toQuestionViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (this) {
            SurveyQuestionType.FREE_TEXT -> {
                val viewBinding = SurveyItemFreeTextBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.FreeTextViewHolder(viewBinding)
            }
            SurveyQuestionType.SINGLE_SELECTION -> {
                val viewBinding = SurveyItemSingleSelectionBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.SingleSelectionViewHolder(viewBinding)
            }
            SurveyQuestionType.MULTI_SELECTION -> {
                val viewBinding = SurveyItemMultiSelectionBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.MultiSelectionViewHolder(viewBinding)
            }
            SurveyQuestionType.CHIP_SELECTION -> {
                val viewBinding = SurveyItemChipBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.ChipSelectionViewHolder(viewBinding)
            }
            SurveyQuestionType.RATING -> {
                val viewBinding = SurveyItemRatingBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.RatingViewHolder(viewBinding)
            }
            SurveyQuestionType.NPS -> {
                val viewBinding = SurveyItemNpsBinding.inflate(inflater, viewGroup, false)
                SurveyQuestionVHs.NpsViewHolder(viewBinding)
            }
        }
    }

    /**
     * Sends the call on to the holder's own unbind, which clears its custom view before the holder
     * is bound to another question. A holder of any other class is left untouched.
     */
    fun RecyclerView.ViewHolder.unbind() {
        when (this) {
            is SurveyQuestionVHs.FreeTextViewHolder -> this.unbind()
            is SurveyQuestionVHs.SingleSelectionViewHolder -> this.unbind()
            is SurveyQuestionVHs.MultiSelectionViewHolder -> this.unbind()
            is SurveyQuestionVHs.NpsViewHolder -> this.unbind()
            is SurveyQuestionVHs.RatingViewHolder -> this.unbind()
            is SurveyQuestionVHs.ChipSelectionViewHolder -> this.unbind()
        }
    }

    /**
     * Shows a free-text question and reports each text change as a SurveyFreeTextAnswer.
     */
    class FreeTextViewHolder(private val binding: SurveyItemFreeTextBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int, data: SurveyFreeTextQuestion,
            listener: ((question: SurveyQuestion, answer: SurveyAnswer<*>?) -> Unit)?) {
            // Positions start at zero, so the first question, at position 0, shows as number 1.
            binding.freeTextView.number = position + 1
            binding.freeTextView.question = data.title
            binding.freeTextView.maxLines = data.maxLine
            binding.freeTextView.optional = data.optional
            // Falls back to an empty field when there is no stored answer or the stored answer is
            // not a free-text answer.
            binding.freeTextView.answer = (data.answer as? SurveyFreeTextAnswer)?.value ?: ""
            // Every change builds a new answer through createAnswer instead of changing
            // data.answer. Unlike the selection holders, this one never reports null, so clearing
            // the field reports an answer whose value is the empty text.
            binding.freeTextView.setOnAnswerChanged { newAnser ->
                val answer = data.createAnswer()
                answer.value = newAnser
                listener?.invoke(data, answer)
            }

        }

        fun unbind() {
            binding.freeTextView.clear()
        }
    }

    /**
     * Shows a single-choice question, restores the stored choice and reports the chosen option's
     * value.
     */
    class SingleSelectionViewHolder(private val binding: SurveyItemSingleSelectionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int,
                 data: SurveySingleSelectionQuestion,
                 listener: ((question: SurveyQuestion, answer: SurveyAnswer<*>?) -> Unit)?) {
            binding.singleSelectionView.number = position + 1
            binding.singleSelectionView.question = data.title
            binding.singleSelectionView.optional = data.optional
            binding.singleSelectionView.items = data.options
            // A null answer shows no option as selected.
            binding.singleSelectionView.setAnswer(
                (data.answer as? SurveySingleSelectionAnswer)?.value)

            // A cleared selection is reported as a null answer. Otherwise the answer takes only
            // the option's value, not the option object.
            binding.singleSelectionView.setOnAnswerChanged { newAnser ->
                val answer = if (newAnser != null) {
                    data.createAnswer().apply { value = newAnser.value }
                } else {
                    null
                }
                listener?.invoke(data, answer)
            }
        }

        fun unbind() = binding.singleSelectionView.clear()
    }


    /**
     * Shows a multi-choice question and reports the values of the selected options as one list.
     */
    class MultiSelectionViewHolder(private val binding: SurveyItemMultiSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int,
                 data: SurveyMultiSelectionQuestion,
                 listener: ((question: SurveyQuestion, answer: SurveyAnswer<*>?) -> Unit)?) {
                binding.multiSelectionView.number = position + 1
                binding.multiSelectionView.question = data.title
                binding.multiSelectionView.items = data.options
                binding.multiSelectionView.optional = data.optional
                // Restores the stored selection only when data.answer is a
                // SurveyMultiSelectionAnswer; otherwise the view gets null.
                binding.multiSelectionView.setAnswer((data.answer as? SurveyMultiSelectionAnswer)?.value)

                // An empty selection is reported as null, not as an empty list. Picking two
                // options gives an answer holding their two values, in the order the view lists
                // them.
                binding.multiSelectionView.setOnAnswerChanged { newAnser ->
                    val answer = if (newAnser.isNotEmpty()) {
                        data.createAnswer().apply { value = newAnser.map { it.value } }
                    } else {
                        null
                    }
                    listener?.invoke(data, answer)

            }
        }

        fun unbind() = binding.multiSelectionView.clear()
    }

    /**
     * Shows an NPS question; unlike the other holders, bind passes the view no options and no
     * stored answer.
     */
    class NpsViewHolder(private val binding: SurveyItemNpsBinding) :
            RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int,
                 data: SurveyNpsQuestion,
                 listener: ((question: SurveyQuestion, answer: SurveyAnswer<*>?) -> Unit)?) {
            binding.npsView.number = position + 1
            binding.npsView.question = data.title
            binding.npsView.optional = data.optional
            // The picked score is stored as text, so a score of 9 becomes the answer value "9".
            binding.npsView.setOnAnswerChanged { newAnser ->
                val answer = data.createAnswer()
                answer.value = newAnser.toString()
                listener?.invoke(data, answer)
            }
        }

        fun unbind() {
            binding.npsView.clear()
        }
    }

    /**
     * Shows a rating question and reports the chosen rating as text. Like NpsViewHolder, it passes
     * no stored answer to the view.
     */
    class RatingViewHolder(private val binding: SurveyItemRatingBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(
                position: Int,
                data: SurveyRatingQuestion,
                listener: ((surveyQuestion: SurveyQuestion, surveyAnswer: SurveyAnswer<*>?) -> Unit)?
        ) {

            binding.ratingView.number = position + 1
            binding.ratingView.question = data.title
            binding.ratingView.optional = data.optional
            // A new answer is created for every change, and its value is the rating's toString
            // form.
            binding.ratingView.setOnAnswerChanged { newAnswer ->
                val answer = data.createAnswer()
                answer.value = newAnswer.toString()
                listener?.invoke(data, answer)
            }
        }

        fun unbind() = binding.ratingView.clear()
    }


    /**
     * Shows chip choices and works like MultiSelectionViewHolder, with the same list-of-values
     * answer.
     */
    class ChipSelectionViewHolder(private val binding: SurveyItemChipBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int,
                 data: SurveyChipSelectionQuestion,
                 listener: ((question: SurveyQuestion, answer: SurveyAnswer<*>?) -> Unit)?) {
            binding.chipGroupView.number = position + 1
            binding.chipGroupView.question = data.title
            binding.chipGroupView.items = data.options
            binding.chipGroupView.optional = data.optional
            // The stored answer is read as a SurveyMultiSelectionAnswer, so chip questions share
            // that answer type with multi-choice questions.
            binding.chipGroupView.answer = (data.answer as? SurveyMultiSelectionAnswer)?.value

            // Deselecting every chip reports null. Otherwise the answer holds the values of the
            // selected chips, in the order the view gives them.
            binding.chipGroupView.setOnAnswerChanged { newAnser ->
                val answer = if (newAnser.isNotEmpty()) {
                    data.createAnswer().apply { value = newAnser.map { it.value } }
                } else {
                    null
                }
                listener?.invoke(data, answer)

            }
        }

        fun unbind() = binding.chipGroupView.clear()
    }


}
