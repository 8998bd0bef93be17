/*
 * Turns a paged chat response into a ChatMessageList holding the converted messages and the cursor
 * for the next page.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.ChatResponse
import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.model.chat.ChatMessageList
import javax.inject.Inject

class ChatMessageMapper @Inject constructor() :
    Mapper<DataSourceResponse<ChatResponse>?, ChatMessageList> {
    
    override suspend fun map(
        from: DataSourceResponse<ChatResponse>?
    ): ChatMessageList {
        
        // A null response or a null dataSource yields an empty ChatMessageList. Past this line
        // from is known to be non-null, so from.page needs no safe call.
        val dataSource = from?.dataSource
            ?: return ChatMessageList()
        
        val messages = dataSource.map { it.toModel() }
        
        val nextCursor = from.page.nextCursor
        
        return ChatMessageList(messages, nextCursor)
    }
}
