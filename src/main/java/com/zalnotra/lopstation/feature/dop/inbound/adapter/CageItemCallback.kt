package com.zalnotra.lopstation.feature.dop.inbound.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.Cage

class CageItemCallback : DiffUtil.ItemCallback<Cage>() {
    override fun areItemsTheSame(oldItem: Cage, newItem: Cage) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Cage, newItem: Cage) = oldItem == newItem
}
