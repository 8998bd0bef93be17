package com.zalnotra.lopstation.feature.lostnfound.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.ParcelInfo

/**
 * One row is one tracking number; its contents are the values the row shows.
 */
fun <T : ParcelInfo> parcelsDiffCallback() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.trackingNumber == newItem.trackingNumber

    override fun areContentsTheSame(oldItem: T, newItem: T) =
        oldItem.status == newItem.status && oldItem.lostAt == newItem.lostAt &&
            oldItem.inboundedAt == newItem.inboundedAt && oldItem.cageNumber == newItem.cageNumber &&
            oldItem.age == newItem.age
}
