/*
 * Displays sticky notifications as cards showing title, HTML-rendered content, an unread dot, a
 * date and an acknowledgement-based background, and passes a tapped notification to the listener.
 * Callers assign the whole list to notifications; the setter stores it and redraws every row, and
 * each StickyViewHolder rebuilds its views from its notification on bind.
 */
package com.zalnotra.lopstation.feature.notification.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemStickyNotificationBinding
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.content
import com.zalnotra.lopstation.model.notification.isAcknowledged
import com.zalnotra.lopstation.model.notification.isNotAcknowledged
import com.zalnotra.lopstation.model.notification.isUnread
import com.zalnotra.lopstation.model.notification.title
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.setVisible

class StickyNotificationAdapter(
    private val listener: ((Notification) -> Unit)
) : RecyclerView.Adapter<StickyNotificationAdapter.StickyViewHolder>() {

    /**
     * There is no diffing: every assignment, even of an equal list, rebinds all rows without item
     * animations, which is the lint warning suppressed on the setter.
     */
    var notifications: List<Notification> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: StickyViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickyViewHolder {
        val binding = ItemStickyNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StickyViewHolder(binding)
    }

    /**
     * Inner so it can reach the adapter's listener without having it passed in.
     */
    inner class StickyViewHolder(private val binding: ItemStickyNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun bindAcknowledgedText(ackTextView: TextView, notification: Notification) {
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
                        R.drawable.ic_read,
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
         * Returns a color resource id, not a resolved color; bind resolves it with ContextCompat
         * for the card.
         */
        @ColorRes
        private fun bindBackground(notification: Notification): Int {
            return when {
                notification.isNotAcknowledged() -> R.color.pink_light_color
                else -> R.color.white_color
            }
        }

        /**
         * Rewrites every view on each call because the holder is recycled across positions.
         */
        fun bind(notification: Notification) {
            binding.apply {
                titleTextView.text = notification.title()
                // Content is parsed as HTML; flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY, so
                // tags such as <b> become styled spans.
                contentTextView.text = HtmlCompat.fromHtml(notification.content(), 0)
                dotImageView.setVisible(notification.isUnread())
                // Unlike the list rows, which use the default formatTime(), the date uses an
                // explicit zero-padded day/month/four-digit-year pattern.
                dateTextView.text = notification.createdAt.formatTime("dd/MM/yyyy")
                // Sets the color on the card through setCardBackgroundColor rather than on the
                // root, pink when unacknowledged and white otherwise, so a recycled card is reset
                // either way.
                cardView.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, bindBackground(notification)))
            }

            // Replaced on each bind so a tap reports the notification currently shown, not one
            // this holder displayed earlier.
            binding.root.setOnClickListener { listener(notification) }
        }
    }
}
