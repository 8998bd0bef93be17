/*
 * Renders HandoverManifest items as cards in a RecyclerView. Items are diffed by
 * HandoverManifestDiffUtil. Each card shows the 3PL, courier, parcel count, code, outbound time
 * and creator. Status is turned into a label and a colour by the two extension functions at the
 * end. Taps are passed back through the callback the owner supplies.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemHandoverManifestBinding
import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.HandoverManifestStatus
import com.zalnotra.lopstation.util.formatTime

class HandoverManifestsAdapter(
    private val onManifestClicked: (HandoverManifest) -> Unit,
) : ListAdapter<HandoverManifest, HandoverManifestsAdapter.ManifestVH>(HandoverManifestDiffUtil()) {


    class ManifestVH(val binding: ItemHandoverManifestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(manifest: HandoverManifest, onManifestClicked: (HandoverManifest) -> Unit) {
            binding.tv3pl.text = manifest.threePlName
            binding.tv3plCourier.text = manifest.courierName
            binding.tvStatus.text = manifest.manifestStatus.toText(binding.root.context)
            binding.tvStatus.setTextColor(manifest.manifestStatus.toColor(binding.root.context))
            binding.tvParcels.text = manifest.numberOfParcel.toString()
            binding.tvManifestId.text = manifest.manifestCode
            // An outboundAt of 0 is treated as "not set" and shown as a dash instead of being
            // passed to formatTime.
            binding.tvOutboundTime.text = if (manifest.outboundAt != 0L) manifest.outboundAt.formatTime() else "-"
            binding.tvOutboundBy.text = manifest.creatorName
            // The listener is replaced on every bind because holders are recycled, so a tap always
            // reports the manifest currently shown.
            binding.root.setOnClickListener { onManifestClicked(manifest) }
        }
    }

    override fun onBindViewHolder(holder: ManifestVH, position: Int) {
        holder.bind(getItem(position), onManifestClicked)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing parent still
     * applies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManifestVH =
        ManifestVH(ItemHandoverManifestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

/**
 * Written as an exhaustive when with no else branch, so adding a status value fails compilation
 * until it is given a colour here and a label in toText.
 */
fun HandoverManifestStatus.toColor(context: Context): Int {
    return when (this) {
        HandoverManifestStatus.PENDING -> ContextCompat.getColor(context,R.color.orange_warn)
        HandoverManifestStatus.COMPLETED -> ContextCompat.getColor(context,R.color.green_success)
        HandoverManifestStatus.UNKNOWN -> ContextCompat.getColor(context,R.color.red_error)
    }
}

fun HandoverManifestStatus.toText(context: Context): String {
    return when (this) {
        HandoverManifestStatus.PENDING -> context.getString(R.string.pending)
        HandoverManifestStatus.COMPLETED -> context.getString(R.string.request_completed)
        HandoverManifestStatus.UNKNOWN -> context.getString(R.string.unknown)
    }
}
