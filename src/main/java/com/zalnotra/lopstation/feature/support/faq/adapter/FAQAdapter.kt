/*
 * Shows FAQ questions that expand to reveal an answer and a horizontally paged set of
 * additional-info cards. The questions live in the adapter's own mutable list. submitList replaces
 * that list and redraws every row, while updateAnswer swaps one question in place by questionCode
 * and redraws only that row. Tapping a collapsed question expands it and calls
 * questionClickListener with that question. Each bind then derives the expanded state from whether
 * the question carries an answer, so a row updated through updateAnswer opens with its answer.
 */
package com.zalnotra.lopstation.feature.support.faq.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemFaqBinding
import com.zalnotra.lopstation.model.Question
import com.zalnotra.lopstation.uikit.OnSnapPositionChangeListener
import com.zalnotra.lopstation.uikit.attachSnapHelperWithListener
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.isSingle
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.visible

class FAQAdapter(
    private val questionClickListener: (Question) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for getItem and getItemCount; updateAnswer writes into it by index, so it has
     * to be mutable.
     */
    private var questions: MutableList<Question> = mutableListOf()

    private fun getItem(position: Int): Question {
        return questions[position]
    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FAQViewHolder) {
            holder.bind(getItem(position), questionClickListener)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(questions: List<Question>) {
        // The given list becomes the backing list itself through a cast, not a copy, so
        // updateAnswer later writes into that same list.
        this.questions = questions as MutableList<Question>
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun updateAnswer(question: Question) {
        // Scans in order, replaces only the first question whose questionCode matches, and stops
        // there; with no match nothing changes. For example, a match at index 2 rewrites
        // questions[2] and redraws only row 2.
        questions.forEachIndexed { index, q ->
            if (q.questionCode == question.questionCode) {
                questions[index] = question
                notifyItemChanged(index)
                return
            }
        }
    }

    class FAQViewHolder(val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one AdditionalInfoAdapter that feeds its horizontal pager.
         */
        private val additionalInfoAdapter = AdditionalInfoAdapter()

        init {
            val recyclerView = binding.rvAdditionalInfo.apply {
                layoutManager = LinearLayoutManager(context)
            }

            // PagerSnapHelper settles the horizontal list on one card at a time, which gives the
            // page indicator a single current position.
            val snapHelper: SnapHelper = PagerSnapHelper()
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = additionalInfoAdapter
            snapHelper.attachToRecyclerView(recyclerView)

            // On each snap the indicator shows a 1-based page over the pager's item count;
            // snapping to position 0 of three cards passes 1 and 3 to current_page_format.
            recyclerView.attachSnapHelperWithListener(
                snapHelper,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        binding.tvCurrentPage.text = recyclerView.context.getString(
                            R.string.current_page_format,
                            position + 1,
                            additionalInfoAdapter.itemCount,
                        )
                    }

                }
            )
        }

        /**
         * The up arrow marks an expanded answer and the down arrow a collapsed one.
         */
        private fun setViewDrawable(view: TextView, isExpanded: Boolean) {
            view.setDrawable(
                right = if (isExpanded) {
                    R.drawable.ic_arrow_up_gray
                } else {
                    R.drawable.ic_arrow_down_gray
                },
            )
        }

        fun bind(question: Question, questionClickListener: (Question) -> Unit) {
            with(binding) {
                tvQuestion.text = question.questionName
                tvQuestion.setOnClickListener {
                    // Visibility is read at tap time, so the tap toggles whatever the row shows
                    // right now; the listener fires only on expanding, never on collapsing.
                    val isVisible = layoutAnswer.isVisible()

                    if (isVisible) {
                        layoutAnswer.gone()
                    } else {
                        layoutAnswer.visible()
                        questionClickListener(question)
                    }
                    // The arrow follows the new state, which is the opposite of the state read
                    // before the tap.
                    setViewDrawable(tvQuestion,!isVisible)
                }

                // On bind, expansion comes from the data: a question with an answer opens and one
                // without closes. This also resets any expanded state a recycled row kept from its
                // previous question.
                question.answer?.let { answer ->
                    layoutAnswer.visible()
                    setViewDrawable(tvQuestion,true)
                } ?: run {
                    layoutAnswer.gone()
                    setViewDrawable(tvQuestion,false)
                }

                val answer = question.answer
                // With no answer the answer text is set to null, and additionalInfo is null too,
                // so the else branch below hides the pager.
                tvAnswer.text = answer?.answer
                val additionalInfo = answer?.additionalInfo
                // Null or empty additional info hides the pager and the page indicator.
                if (!additionalInfo.isNullOrEmpty()) {
                    rvAdditionalInfo.visible()
                    // Hide page indicator if only 1 item
                    tvCurrentPage.setVisible(!additionalInfo.isSingle())
                    // The nested adapter diffs this list against whatever the recycled holder
                    // showed before.
                    additionalInfoAdapter.submitList(additionalInfo)
                } else {
                    rvAdditionalInfo.gone()
                    tvCurrentPage.gone()
                }
            }
        }
    }
}
