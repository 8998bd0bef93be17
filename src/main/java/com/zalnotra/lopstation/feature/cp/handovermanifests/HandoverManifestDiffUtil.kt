package com.zalnotra.lopstation.feature.cp.handovermanifests

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.HandoverManifest

class HandoverManifestDiffUtil : DiffUtil.ItemCallback<HandoverManifest>() {
    override fun areItemsTheSame(oldItem: HandoverManifest, newItem: HandoverManifest) =
        oldItem.manifestCode == newItem.manifestCode

    override fun areContentsTheSame(oldItem: HandoverManifest, newItem: HandoverManifest) = oldItem == newItem
}
