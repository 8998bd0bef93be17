/*
 * Shows a list of handover parcels with one row per parcel: its tracking number, an optional
 * failure reason and a nested list of proof photos. Lists given to submitList are diffed with
 * HandoverParcelDiffUtil. onCreateViewHolder inflates a row binding and wraps it in a holder, and
 * onBindViewHolder passes the parcel at that position to bind, which fills the row.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.databinding.ItemHandoverParcelBinding
import com.zalnotra.lopstation.model.HandoverParcel

class HandoverParcelsAdapter :
    ListAdapter<HandoverParcel, HandoverParcelsAdapter.HandoverParcelVH>(HandoverParcelDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandoverParcelVH {
        return ItemHandoverParcelBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::HandoverParcelVH)
    }

    override fun onBindViewHolder(holder: HandoverParcelVH, position: Int) {
        holder.bind(getItem(position))
    }

    class HandoverParcelVH(
        val binding: ItemHandoverParcelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parcel: HandoverParcel) {
            binding.tvParcel.text = parcel.trackingNumber
            binding.tvReason.run {
                text = (parcel.failedReason ?: "")
                // Rows are recycled, so visibility is set both ways on every bind; a null or empty
                // failedReason gives GONE, while a reason such as "damaged" gives VISIBLE.
                visibility = if (parcel.failedReason.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Each bind attaches a new PhotoProofsAdapter holding only this parcel's imageProofs,
            // so a recycled row never keeps the photo list of the parcel it showed before.
            PhotoProofsAdapter()
                .also { adapter ->
                    binding.rvPhotos.adapter = adapter
                    adapter.submitList(parcel.imageProofs)
                }
        }

    }

}
