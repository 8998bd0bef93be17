/*
 * Shows notifications with one row layout per notification subtype and forwards taps on courier
 * rows to the constructor callback. ListAdapter diffs submitted lists with
 * NotificationDiffCallback. getItemViewType picks a type code, onCreateViewHolder turns that code
 * into a holder, and onBindViewHolder fills it, so all three must agree on the codes.
 */
package com.zalnotra.lopstation.feature.notification.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalnotra.lopstation.databinding.ItemCourierNotificationBinding
import com.zalnotra.lopstation.databinding.ItemNotificationUnknownBinding
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.UnknownNotification

class NotificationsAdapter(
    private val onNotificationClicked: (notification: Notification) -> Unit
) :
    ListAdapter<Notification, NotificationViewHolder>(NotificationDiffCallback) {

    companion object {
        /**
         * The two codes only need to differ, since RecyclerView pools views by them.
         */
        private const val TYPE_UNKNOWN = Int.MAX_VALUE

        private const val TYPE_COURIER_NOTIFICATION = 5
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch, so this when expression must cover every Notification subtype and a new
        // subtype fails compilation here until it gets a type.
        return when (getItem(position)) {
            is DefaultNotification -> TYPE_COURIER_NOTIFICATION
            is UnknownNotification -> TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder = when (viewType) {
        TYPE_COURIER_NOTIFICATION -> {
            val binding = ItemCourierNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CourierNotificationVH(binding)
        }
        else -> {
            val binding = ItemNotificationUnknownBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            UnknownVH(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: NotificationViewHolder, position: Int) {
        val item = getItem(position)

        // The cast holds because CourierNotificationVH is only created for
        // TYPE_COURIER_NOTIFICATION, which is only returned for DefaultNotification; UnknownVH
        // rows stay as inflated.
        when (viewHolder) {
            is CourierNotificationVH -> viewHolder.bind(item as DefaultNotification, onNotificationClicked)
            is UnknownVH -> {}
        }
    }
}
