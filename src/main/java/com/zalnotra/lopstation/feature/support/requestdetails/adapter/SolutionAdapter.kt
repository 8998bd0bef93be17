/*
 * Shows a ticket's solutions in a RecyclerView. Each row is numbered and shows the note, the
 * creator name, the formatted creation time and a horizontal strip of attachment photos.
 * ListAdapter diffs each submitted list with SolutionDiffUtils. Each view holder owns one
 * SimplePhotoAdapter, which is kept and refilled whenever the holder is bound to another solution.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemSolutionBinding
import com.zalnotra.lopstation.model.TicketSolution
import com.zalnotra.lopstation.util.formatTime

class SolutionAdapter : ListAdapter<TicketSolution, SolutionAdapter.SolutionViewHolder>(
    SolutionDiffUtils()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionViewHolder {
        val binding = ItemSolutionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SolutionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SolutionViewHolder, position: Int) {
        val ticket = getItem(position)
        // Numbers start at 1, so the item at position 0 is shown as solution 1.
        holder.bind(ticket, position + 1)
    }

    class SolutionViewHolder(
        val binding: ItemSolutionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder; bind replaces its list instead of making a new adapter.
         */
        private val photoAdapter = SimplePhotoAdapter()

        init {
            binding.rvPhotos.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = photoAdapter
            }
        }

        fun bind(ticket: TicketSolution, solutionNo: Int) {
            with(binding) {
                tvSolutionNo.text = root.context.getString(R.string.solution_no, solutionNo)
                tvSolutionContent.text = ticket.note
                tvSuppportBy.text = ticket.creatorName
                tvRepliedAt.text = ticket.createdAt.formatTime()
                // Replaces whatever attachments the recycled holder showed before.
                photoAdapter.submitList(ticket.attachments)
            }
        }
    }

    class SolutionDiffUtils : DiffUtil.ItemCallback<TicketSolution>() {
        /**
         * Two items match only when equals holds for the whole solution object.
         */
        override fun areItemsTheSame(
            oldItem: TicketSolution,
            newItem: TicketSolution
        ): Boolean = (oldItem == newItem)

        /**
         * Called only for pairs that passed areItemsTheSame, and compares createdAt alone.
         */
        override fun areContentsTheSame(
            oldItem: TicketSolution,
            newItem: TicketSolution
        ): Boolean = (oldItem.createdAt == newItem.createdAt)
    }
}
