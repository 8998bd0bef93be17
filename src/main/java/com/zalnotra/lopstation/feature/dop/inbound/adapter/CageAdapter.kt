/*
 * Shows cages as RecyclerView rows, each with a position-based title and the cage code, and passes
 * the tapped row's code to the callback given at construction. ListAdapter diffs submitted lists
 * using CageItemCallback.
 */
package com.zalnotra.lopstation.feature.dop.inbound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemCageBinding
import com.zalnotra.lopstation.model.Cage

class CageAdapter(
    private val onCageClickedListener: (cage: String) -> Unit
): ListAdapter<Cage, CageAdapter.CageViewHolder>(CageItemCallback()) {

    class CageViewHolder(val binding: ItemCageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cage: Cage, onCageClickedListener: (cage: String) -> Unit) {
            // The number is 1-based and comes from the holder's current layout position, so the
            // first row gets 1 formatted into the title_cage string.
            binding.tvCageTitle.text =
                binding.root.context.getString(R.string.title_cage).format(layoutPosition + 1)
            binding.tvCageCode.text = cage.code
            binding.root.setOnClickListener { onCageClickedListener(cage.code) }
        }
    }

    override fun onBindViewHolder(holder: CageViewHolder, position: Int) {
        holder.bind(getItem(position), onCageClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CageViewHolder =
        CageViewHolder(
            ItemCageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

}
