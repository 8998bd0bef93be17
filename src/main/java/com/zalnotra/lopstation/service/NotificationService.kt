/*
 * Handles Firebase Cloud Messaging traffic for the app: new tokens are registered with the
 * backend, and each data message is routed by its "type" field to show a notification and perhaps
 * run a follow-up action. For support chat messages, the payload is parsed and the message is
 * reported as received; for pickup-parcel messages, a local broadcast carries the manifest code.
 * Background calls run on one coroutine scope that lives as long as the service and is cancelled
 * in onDestroy.
 */
package com.zalnotra.lopstation.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCase
import com.zalnotra.lopstation.model.CollectExpiredParcelNotificationPayload
import com.zalnotra.lopstation.model.NotificationPayload
import com.zalnotra.lopstation.model.NotificationType
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.usecase.RegisterTokenUseCase
import com.zalnotra.lopstation.util.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var changeMessageStatusUseCase: ChangeMessageStatusUseCase

    @Inject
    lateinit var registerTokenUseCase: RegisterTokenUseCase

    /**
     * Shared by both background calls; anything still running when onDestroy cancels this scope is
     * cancelled with it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    companion object {
        private const val TAG: String = "NotificationService"
        // Milliseconds markMessageAsReceivedIfNeeded will block waiting for the status call.
        private const val TIMEOUT = 5000L
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process for this action string
     * get the intent, with the code in the "manifestCode" extra.
     */
    private fun broadcastPickupExpiredParcel(manifestCode: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS").putExtra("manifestCode", manifestCode)
        )
    }

    /**
     * Blocks the calling thread until the status update finishes or TIMEOUT passes, so the call
     * has a chance to complete before onMessageReceived returns.
     */
    private fun markMessageAsReceivedIfNeeded(notificationPayload: NotificationPayload) {
        val threadCode = notificationPayload.threadCode.orEmpty()
        val messageCode = notificationPayload.messageCode.orEmpty()

        // Null codes became empty through orEmpty, so a payload missing either code skips the API
        // call.
        if (!(threadCode.isNotEmpty() && messageCode.isNotEmpty())) {
            return
        }

        runBlocking {
            val changeStatusJob =
                scope.launch(Dispatchers.IO) {
                    LexLog.i(TAG, "Call API to mark message as received")
                    when (
                        val changeStatusResult =
                            changeMessageStatusUseCase.invoke(
                                threadCode = threadCode,
                                messageCodes = listOf(messageCode),
                                status = ChatMessageStatus.RECEIVED,
                            )
                    ) {
                        is Result.Success -> {
                            LexLog.i(TAG, "Mark message as received successfully")
                        }
                        is Result.Error -> {
                            LexLog.e(TAG, "Mark message as received failed", changeStatusResult.throwable)
                        }
                    }
                }

            // Wait for the job to complete with a timeout
            withTimeoutOrNull(TIMEOUT) {
                changeStatusJob.join()
            }
        }
    }

    /**
     * Returns at once; the result is only logged and a failure is not retried.
     */
    private fun registerToken(token: String) {
        scope.launch(Dispatchers.IO) {
            LexLog.i(TAG, "Registering token")
            when (val registerTokenResult = registerTokenUseCase.invoke(token = token)) {
                is Result.Success -> {
                    LexLog.i(TAG, "Register token successfully")
                }
                is Result.Error -> {
                    LexLog.e(TAG, "Register token failed", registerTokenResult.throwable)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LexLog.i(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            LexLog.i(TAG, "Message data payload: ${remoteMessage.data}")
            // Title and body come from the notification part and are empty strings when it is
            // absent.
            val title = remoteMessage.notification?.title.orEmpty()
            val message = remoteMessage.notification?.body.orEmpty()
            val type = NotificationType.from(remoteMessage.data["type"].orEmpty())
            when (type) {
                NotificationType.STATION_SUPPORT -> {
                    // Without "pushNotificationData", nothing is shown and no status call is made.
                    val notificationPayload = remoteMessage.data["pushNotificationData"] ?: return
                    // The notification is shown before the payload is parsed.
                    showNotification(type, title, message, notificationPayload)

                    val payload =
                        JSON.parseObject(notificationPayload, NotificationPayload::class.java)
                    markMessageAsReceivedIfNeeded(payload)
                }

                NotificationType.CP_STATION_PICKUP_PARCEL -> {
                    val notificationPayload = remoteMessage.data["pushNotificationData"] ?: return
                    showNotification(type, title, message, notificationPayload)
                    val payload =
                        JSON.parseObject(
                            notificationPayload,
                            CollectExpiredParcelNotificationPayload::class.java
                        )
                    // A null or empty manifest code leaves the notification shown but sends no
                    // broadcast.
                    if (payload.manifestCode.isNullOrEmpty()) {
                        return
                    }
                    broadcastPickupExpiredParcel(payload.manifestCode.orEmpty())
                }

                NotificationType.DEFAULT -> {
                    // Default notifications carry no payload, only the optional "code" field,
                    // passed as an empty string when missing.
                    val code = remoteMessage.data["code"]
                    showNotification(
                        type,
                        title,
                        message,
                        payload = "",
                        code.orEmpty()
                    )
                }

                else -> {
                    // do nothing
                }
            }

        }

    }

    /**
     * Runs each time Firebase issues a token, so the backend is sent every new token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LexLog.i(TAG, "onNewToken")
        registerToken(token)
    }
}
