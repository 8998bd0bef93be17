/*
 * One-off UI commands for the chat screen: invalid-input notices, showing or hiding the chat UI
 * and its input controller, and scrolling.
 */
package com.zalnotra.lopstation.feature.support.chat.viewmodel

sealed class ChatEvent {
    object ShowInvalidRequestorInfo : ChatEvent()
    object ShowInvalidPhotoMessage : ChatEvent()
    data class ShowChatUI(
        val showChatController: Boolean,
        val showMessage: Boolean = true,
    ) : ChatEvent()
    data class ScrollToBottom(val animation: Boolean = true) : ChatEvent()
    object HideChatUI : ChatEvent()
}
