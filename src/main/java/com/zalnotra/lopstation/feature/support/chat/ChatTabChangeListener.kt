/*
 * Callback that reports whether the chat has a new message.
 */
package com.zalnotra.lopstation.feature.support.chat

interface ChatTabChangeListener {
  fun onMessageChange(hasNewMessage: Boolean)
}
