/*
 * Shows printer guide steps as cards through a ListAdapter. Lists passed to submitList are diffed
 * with GuideCardDiffUtil. Each card takes its image and step label from GuideInfo.index and its
 * text from the message.
 */
package com.zalnotra.lopstation.feature.printing.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemPrinterGuideCardBinding

class GuideCardAdapter : ListAdapter<GuideInfo, RecyclerView.ViewHolder>(GuideCardDiffUtil()) {

    class GuideCardDiffUtil : DiffUtil.ItemCallback<GuideInfo>() {

        override fun areItemsTheSame(oldItem: GuideInfo, newItem: GuideInfo): Boolean {
            // Identity uses full equality, so a step whose message changes is diffed as a removal
            // plus an insertion rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GuideInfo, newItem: GuideInfo): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates GuideCardViewHolder, so this branch matches every
        // holder; any other holder type would stay unbound.
        when (holder) {
            is GuideCardViewHolder -> {
                val guideInfo = getItem(position)
                holder.bind(guideInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuideCardViewHolder(
            ItemPrinterGuideCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class GuideCardViewHolder(binding: ItemPrinterGuideCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding = binding

        private fun getGuidePhoto(guideInfo: GuideInfo): Int {
            // Indexes 0 to 2 map to bl1 to bl3, and any other index, such as 3 or -1, falls back
            // to bl1.
            return when (guideInfo.index) {
                0 -> {
                    R.drawable.bl1
                }
                1 -> {
                    R.drawable.bl2
                }
                2 -> {
                    R.drawable.bl3
                }
                else -> {
                    R.drawable.bl1
                }
            }
        }

        fun bind(guideInfo: GuideInfo) {
            binding.apply {
                imgPhoto.setImageResource(getGuidePhoto(guideInfo))
                guideTv.text = guideInfo.message
                // The label is one-based: index 0 formats step_guideline with 1.
                stepTv.text = root.context.getString(R.string.step_guideline, guideInfo.index + 1)
            }
        }
    }
}
