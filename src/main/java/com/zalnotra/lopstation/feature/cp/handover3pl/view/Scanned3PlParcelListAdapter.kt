/*
 * Shows scanned tracking numbers in a RecyclerView, one row per Pair of a tracking number and a
 * flag for whether it is scanned. Callers submit whole lists, and TrackingNumberDiffUtil decides
 * which rows changed. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * two parts of the pair to ParcelVH.bind.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemScannedParcelBinding
import com.zalnotra.lopstation.util.setVisible
import kotlin.Pair

class Scanned3PlParcelListAdapter :
    ListAdapter<Pair<String, Boolean>, Scanned3PlParcelListAdapter.ParcelVH>(
        TrackingNumberDiffUtil()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelVH {
        val itemView = ItemScannedParcelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParcelVH(itemView)
    }

    override fun onBindViewHolder(holder: ParcelVH, position: Int) {
        val item = getItem(position)
        holder.bind(item.first, item.second)
    }

    class ParcelVH(private val binding: ItemScannedParcelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both fields are set on every bind, because a recycled holder may still show an earlier
         * row's values.
         */
        fun bind(trackingNumber: String, isScanned: Boolean) {
            binding.apply {
                tvParcel.text = trackingNumber
                tvStatus.setVisible(isScanned)
            }
        }
    }
}
