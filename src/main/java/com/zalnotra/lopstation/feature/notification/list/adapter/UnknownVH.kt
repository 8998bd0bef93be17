package com.zalnotra.lopstation.feature.notification.list.adapter

import com.zalnotra.lopstation.databinding.ItemNotificationUnknownBinding

/**
 * A notification of a type this app does not show: an empty row.
 */
class UnknownVH(binding: ItemNotificationUnknownBinding) : NotificationViewHolder(binding.root)
