/*
 * Tells ListAdapter how to diff notification lists: rows match by code, and a matching pair counts
 * as unchanged only when both are DefaultNotification and equal by equals.
 */
package com.zalnotra.lopstation.feature.notification.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification

object NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(first: Notification, second: Notification): Boolean {
        return first.code == second.code
    }

    /**
     * Any pair with another Notification type returns false, so such a matching row is reported as
     * changed and rebound on every diff.
     */
    override fun areContentsTheSame(first: Notification, second: Notification): Boolean {
        return if (first is DefaultNotification && second is DefaultNotification) {
            first == second
        } else {
            false
        }
    }
}
