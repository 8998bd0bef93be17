package com.zalnotra.lopstation.feature.support.chat.viewmodel

import com.zalnotra.lopstation.model.chat.ChatMessage

/**
 * Upserts by code: incoming messages replace existing ones with the same code, deleted ones are
 * dropped.
 */
fun MutableList<ChatMessage>.merge(chatMessages: List<ChatMessage>) {
    // Keeps the first message per code, so a later duplicate in the same batch is ignored.
    val uniqueTransactions = chatMessages.distinctBy { it.code }

    // remove duplicate items
    val uniqueTransactionIds = uniqueTransactions.map { it.code }
    // Removing every matching code first means a deleted incoming message also removes its stored
    // copy.
    removeAll { it.code in uniqueTransactionIds }

    // add new items
    addAll(uniqueTransactions.filter { it.isDeleted.not() })

    // Sort chat messages by time in ascending order
    sortBy { it.time }
}
