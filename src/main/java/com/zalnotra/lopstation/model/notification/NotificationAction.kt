/*
 * Immutable action record attached to a DefaultNotification: label, color, id, action type and
 * link.
 */
package com.zalnotra.lopstation.model.notification

import java.io.Serializable

data class NotificationAction(

    val colorHexCode: String,

    val id: String,

    val label: String,

    val type: NotificationActionType,

    val link: String

) : Serializable
