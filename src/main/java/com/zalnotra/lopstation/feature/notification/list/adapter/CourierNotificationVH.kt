/*
 * Renders one DefaultNotification as a row of the notifications list and sends row taps to the
 * adapter's callback. The adapter inflates the binding, wraps it here, and calls bind each time
 * RecyclerView shows a notification in this holder, so every bound view is overwritten on each
 * call.
 */
package com.zalnotra.lopstation.feature.notification.list.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemCourierNotificationBinding
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.isAcknowledged
import com.zalnotra.lopstation.model.notification.isNotAcknowledged
import com.zalnotra.lopstation.model.notification.isUnread
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.setVisible

/**
 * Keeps the inflated row binding for its whole life, while RecyclerView reuses the same holder and
 * views for different notifications as the list scrolls.
 */
class CourierNotificationVH(
    private val binding: ItemCourierNotificationBinding
) : NotificationViewHolder(binding.root) {

    private fun bindAcknowledgedText(ackTextView: TextView, notification: DefaultNotification) {
        when {
            notification.isNotAcknowledged() -> {
                ackTextView.setVisible(true)
                ackTextView.text =
                    ackTextView.context.getString(R.string.notification_not_acknowledged)
                ackTextView.setTextColor(
                    ContextCompat.getColor(
                        ackTextView.context,
                        R.color.red_error
                    )
                )
                ackTextView.setCompoundDrawables(null, null, null, null)
            }
            notification.isAcknowledged() -> {
                ackTextView.setVisible(true)
                ackTextView.text =
                    ackTextView.context.getString(R.string.notification_acknowledged)
                ackTextView.setTextColor(
                    ContextCompat.getColor(
                        ackTextView.context,
                        R.color.third_color
                    )
                )
                ackTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_message_read,
                    0,
                    0,
                    0
                )
            }
            else -> {
                ackTextView.setVisible(false)
            }
        }
    }

    /**
     * A color is set in both branches so that a recycled row that showed an unacknowledged item
     * does not keep the pink background when it is reused for another item.
     */
    private fun bindBackgroundColor(containerView: View, notification: DefaultNotification) {
        val backgroundColorRes = when {
            notification.isNotAcknowledged() -> R.color.pink_light_color
            else -> R.color.white_color
        }
        containerView.setBackgroundColor(
            ContextCompat.getColor(
                containerView.context,
                backgroundColorRes
            )
        )
    }

    fun bind(notification: DefaultNotification, onNotificationClicked: (Notification) -> Unit) {
        binding.apply {
            titleTextView.text = notification.title
            contentTextView.text = notification.content
            // setVisible receives the boolean directly, so the dot is hidden again when a read
            // notification reuses a row that showed an unread one.
            unreadImageView.setVisible(notification.isUnread())
            timeTextView.text = notification.createdAt.formatTime()
            bindBackgroundColor(root, notification)
        }

        // Set again on every bind because the lambda captures this notification; an older listener
        // would report the item previously bound to this recycled view.
        binding.root.setOnClickListener {
            onNotificationClicked(notification)
        }
    }
}
