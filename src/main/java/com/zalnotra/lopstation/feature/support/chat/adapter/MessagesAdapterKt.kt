/*
 * Holds the row-type constants the messages adapter switches on, and maps each message status to
 * the icon shown beside its time.
 */
package com.zalnotra.lopstation.feature.support.chat.adapter

import androidx.annotation.DrawableRes
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.chat.ChatMessageStatus

/**
 * The four values must stay distinct, because onCreateViewHolder tells rows apart by them.
 */
const val TYPE_TEXT_INCOMING = 0

const val TYPE_TEXT_OUTCOMING = 1

const val TYPE_PHOTO_INCOMING = 2

const val TYPE_PHOTO_OUTCOMING = 3

@DrawableRes
fun ChatMessageStatus.toIconRes() = when (this) {
  ChatMessageStatus.SENDING -> R.drawable.ic_message_waiting
  ChatMessageStatus.SENT -> R.drawable.ic_message_sent
  // DELIVERED and RECEIVED share one icon.
  ChatMessageStatus.DELIVERED, ChatMessageStatus.RECEIVED -> R.drawable.ic_message_delivered
  ChatMessageStatus.READ -> R.drawable.ic_message_read
  ChatMessageStatus.FAILED -> R.drawable.ic_message_failed
}
