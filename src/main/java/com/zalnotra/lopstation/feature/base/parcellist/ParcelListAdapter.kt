/*
 * Keeps the full tracking-number list in originItems and submits copies or filtered subsets of it
 * to ListAdapter, so a UI filter never loses stored items. Each row shows one number and reports
 * long presses through onTrackingNumberLongPressed.
 */
package com.zalnotra.lopstation.feature.base.parcellist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemParcelBinding

class ParcelListAdapter :
    ListAdapter<String, ParcelListAdapter.ParcelVH>(TrackingNumberDiffUtil()) {

    val originItems = mutableListOf<String>()
    var onTrackingNumberLongPressed: ((String) -> Unit)? = null

    fun updateParcels(parcels: List<String>) {
        originItems.clear()
        originItems.addAll(parcels)
        // A copy is submitted so that later clear and addAll calls on originItems never alter the
        // list the adapter is diffing or showing.
        submitList(originItems.toList())
    }

    fun clearUiFilter() {
        submitList(originItems.toList())
    }

    fun uiFilter(query: String) {
        val filteredItems = originItems.filter { it.contains(query, true) }
        submitList(filteredItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelVH {
        val binding = ItemParcelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ParcelVH(binding)
    }

    override fun onBindViewHolder(holder: ParcelVH, position: Int) {
        // The callback is read at bind time, so replacing it affects only rows bound afterwards.
        holder.bind(getItem(position), onTrackingNumberLongPressed)
    }

    class ParcelVH(val binding: ItemParcelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trackingNumber: String, onTrackingNumberLongPressed: ((String) -> Unit)?) {
            binding.tvParcel.text = trackingNumber

            // The listener is reset on every bind so a recycled holder reports its current number;
            // returning true consumes the long press.
            binding.root.setOnLongClickListener {
                onTrackingNumberLongPressed?.invoke(trackingNumber)
                true
            }
        }
    }
}
