/*
 * Load lifecycle of the chat screen: not started, loading, loaded messages with the requestor's
 * code, or failure with a possibly null message.
 */
package com.zalnotra.lopstation.feature.support.chat.viewmodel

import com.zalnotra.lopstation.model.chat.ChatMessage

sealed class ChatState {
    object NotLoaded : ChatState()
    object Loading : ChatState()

    data class Loaded(
        val messages: List<ChatMessage>,
        val requestorId: String,
    ) : ChatState()

    // load chat messages failed
    data class LoadFailed(val message: String?) : ChatState()
}
