package com.zalnotra.lopstation.feature.support.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.chat.ChatMessage

/**
 * A message keeps its code; its status or sender name changing redraws the row.
 */
object ChatMessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
}
