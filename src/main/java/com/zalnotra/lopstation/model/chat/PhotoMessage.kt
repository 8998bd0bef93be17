/*
 * Photo chat message that passes its shared fields to ChatMessage with the type fixed to PHOTO,
 * adding photo URLs and an ossKey.
 */
package com.zalnotra.lopstation.model.chat

data class PhotoMessage(
    override val code: String,
    override val senderId: String,
    override var senderName: String = "",
    override val time: Long,
    override var status: ChatMessageStatus?,
    override val isDeleted: Boolean = false,
    val photoUrls: List<String>,
    val ossKey: String = ""
) : ChatMessage(code, ChatMessageType.PHOTO, senderId, senderName, time, status, isDeleted) {

}
