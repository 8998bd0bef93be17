/*
 * Sealed base for the notification list's view holders, CourierNotificationVH and UnknownVH.
 */
package com.zalnotra.lopstation.feature.notification.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view)
