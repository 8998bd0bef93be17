/*
 * Shows a list of strings in scanned-parcel rows with only the text visible. ListAdapter compares
 * submitted lists with TrackingNumberDiffUtil to decide which rows change.
 */
package com.zalnotra.lopstation.uikit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.databinding.ItemScannedParcelBinding
import com.zalnotra.lopstation.feature.base.parcellist.TrackingNumberDiffUtil
import com.zalnotra.lopstation.util.gone

class SimpleStringAdapter : ListAdapter<String, SimpleStringAdapter.ParcelVH>(TrackingNumberDiffUtil()) {

    class ParcelVH(val binding: ItemScannedParcelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvParcel.text = item
            // Status and retry are hidden on every bind, so every row shows only the string.
            binding.tvStatus.gone()
            binding.btnRetry.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelVH {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemScannedParcelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParcelVH(binding)
    }

    override fun onBindViewHolder(holder: ParcelVH, position: Int) {
        holder.bind(getItem(position))
    }

}
