/*
 * Drives a support-ticket chat, and setTicket must be called first because it stores the ticket
 * and opener that every fetch, send and status call reads. Fetched pages, sent messages and MQTT
 * pushes all go through updateMessages. It merges them into one time-sorted list, marks incoming
 * messages as received, fetches unknown sender profiles, fills in sender names and publishes a
 * Loaded snapshot. Failed sends are kept for resendMessage, and codes the screen reports as unread
 * are held until markMessagesAsReadIfAny. Paging uses nextCursor and stops once an older-page
 * fetch returns nothing.
 */
package com.zalnotra.lopstation.feature.support.chat.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.FetchMessagesUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.GetUserInfoUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.SendMessageUseCase
import com.zalnotra.lopstation.feature.support.chat.usecase.SendPhotoUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.model.canOpenChat
import com.zalnotra.lopstation.model.isClosed
import com.zalnotra.lopstation.model.chat.ChatMessage
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.MqttPayload
import com.zalnotra.lopstation.model.chat.PhotoMessage
import com.zalnotra.lopstation.model.chat.TextMessage
import com.zalnotra.lopstation.mqtt.MqttConnectionState
import com.zalnotra.lopstation.mqtt.MqttManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val fetchMessagesUseCase: FetchMessagesUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val sendPhotoUseCase: SendPhotoUseCase,
    private val changeMessageStatusUseCase: ChangeMessageStatusUseCase,
    private val mqttManager: MqttManager
) : BaseViewModel<ChatState, ChatEvent>() {

    companion object {
        private const val TAG = "ChatViewModel"
    }

    override val initialState: ChatState.NotLoaded = ChatState.NotLoaded

    private lateinit var ticket: Ticket
    /**
     * Single cache of the conversation, kept unique by code and sorted by time through merge; each
     * published state holds a copy of it.
     */
    private val messages: MutableList<ChatMessage> = arrayListOf()
    /**
     * Codes reported through saveAsUnreadMessage, duplicates included; a successful READ update
     * removes every matching entry.
     */
    private val unreadMessageCodes: MutableList<String> = arrayListOf()
    /**
     * Sent messages whose result came back failed, looked up by code in resendMessage.
     */
    private var failedMessages: MutableList<ChatMessage> = arrayListOf()
    private lateinit var requestor: UserInfo
    /**
     * Profiles of other senders cached by getMissingSenderInfo; invalid profiles are not stored,
     * so those ids are fetched again on the next update.
     */
    private val senders: MutableList<UserInfo> = arrayListOf()

    /**
     * Cursor for the next older page; null until a first-time or older-page fetch supplies one.
     */
    private var nextCursor: Long? = null
    /**
     * Set once an older-page fetch returns no messages, after which retrieveOldMessages does
     * nothing.
     */
    private var reachOldestMessage: Boolean = false
    /**
     * True until the first successful fetch, which is also the only fetch that scrolls to the
     * bottom.
     */
    private var isFirstTime: Boolean = true

    /**
     * Sends the status change for the given codes. On success it applies the status to cached
     * messages with those codes and republishes Loaded. Failures are only logged, so local status
     * and the unread list stay unchanged.
     */
    private fun changeMessagesStatus(
        messageCodes: List<String>,
        status: ChatMessageStatus
    ) {
        if (messageCodes.isEmpty()) return
        viewModelScope.launch {
            val result = changeMessageStatusUseCase(
                ticket.threadCode,
                messageCodes,
                status
            )
            when (result) {
                is Result.Success -> {
                    messages.filter {
                        messageCodes.contains(it.code)
                    }.forEach {
                        it.status = status
                    }
                    // Only READ clears unread codes: unread [a, b] after READ for [a] becomes [b],
                    // while RECEIVED leaves the list as it is.
                    if (status == ChatMessageStatus.READ) {
                        unreadMessageCodes.removeAll { code -> code in messageCodes }
                    }
                    setState(ChatState.Loaded(
                        messages = messages.toMutableList(),
                        requestorId = requestor.code
                    ))
                }
                is Result.Error -> {
                    LexLog.e(TAG, "update message status error", result.throwable)
                }
            }
        }
    }

    /**
     * Builds a cold flow which, once collected, fetches one by one each distinct sender of
     * incoming messages not yet in senders, caching valid profiles as they arrive. Example:
     * incoming from u1, u1, u2 with u1 cached fetches only u2.
     */
    private fun getMissingSenderInfo(): Flow<UserInfo> {
        return messages.filter {
            it.isOutcoming(requestor.code).not()
        }.map {
            it.senderId
        }.distinct()
            .filter { userId ->
                senders.none { it.code == userId }
            }
            .asFlow()
            .flatMapConcat {
                getUserInfoUseCase(false, it)
            }.onEach { user ->
                if (user.isValid()) senders.add(user)
            }
    }

    /**
     * Every emission of a send flow is merged and scrolled to, and failed ones are also kept so
     * they can be resent.
     */
    private fun handleSendMessageResult(message: ChatMessage) {
        if (message.isFailed()) {
            failedMessages.add(message)
        }
        updateMessage(message, true)
    }

    /**
     * Connects only after init succeeds; an init error is logged and no connection is attempted.
     */
    private fun initMqttClient() {
        viewModelScope.launch {
            val result = mqttManager.init()
            when (result) {
                is Result.Success -> {
                    openMqttConnection()
                }
                is Result.Error -> {
                    LexLog.e(TAG, "init MQTT error", result.throwable)
                }
            }
        }
    }

    /**
     * Checks isInitialized first so a call before setTicket returns false instead of reading the
     * unset ticket.
     */
    private fun isValidRequestorInfo(): Boolean {
        return this::ticket.isInitialized && requestor.isValid()
    }

    /**
     * Runs on every update; when no incoming message is unreceived, changeMessagesStatus returns
     * without a request.
     */
    private fun markMessagesAsReceived() {
        val messageCodes = messages.filter {
            it.isOutcoming(requestor.code).not() && it.isNotReceived()
        }.map { it.code }
        changeMessagesStatus(messageCodes, ChatMessageStatus.RECEIVED)

    }

    /**
     * Subscribes on every CONNECTED state. The subscription is collected inside this collector, so
     * later connection states are handled only after that subscription flow ends.
     */
    private suspend fun openMqttConnection() {
        mqttManager.connect().collect {
            when (it) {
                MqttConnectionState.CONNECTED -> {
                    subscribeMqttTopic()
                }
                else -> Unit
            }
        }
    }

    /**
     * Without retrieveOldMessages the cursor is null and the latest page is fetched; with it,
     * nextCursor requests the next older page.
     */
    private fun retrieveMessages(retrieveOldMessages: Boolean = false) {
        viewModelScope.launch {
            setState(ChatState.Loading)
            val result = fetchMessagesUseCase(
                threadCode = ticket.threadCode,
                cursor = when {
                    retrieveOldMessages -> nextCursor
                    else -> null
                }
            )
            when (result) {
                is Result.Success -> {
                    val info = result.data
                    when {
                        // An empty older page marks the end of history, while an empty first page
                        // leaves nextCursor unchanged.
                        info.messages.isEmpty() -> {
                            if (retrieveOldMessages) {
                                reachOldestMessage = true
                            }
                        }
                        // Any other fetch keeps the existing cursor.
                        retrieveOldMessages || isFirstTime -> {
                            nextCursor = info.nextCursor
                        }
                    }
                    // Runs even for an empty page, so Loading is still replaced by Loaded.
                    updateMessages(
                        newMessages = info.messages,
                        showLatestMessage = isFirstTime
                    )
                    isFirstTime = false
                }
                is Result.Error -> {
                    // localizedMessage may be null, which LoadFailed accepts.
                    setState(ChatState.LoadFailed(result.throwable.localizedMessage))
                }
            }
        }
    }

    /**
     * Shows the input controller only when the signed-in user is the ticket opener, with
     * showMessage false, once for each emitted profile.
     */
    private fun retrieveMyInfo() {
        viewModelScope.launch {
            getUserInfoUseCase(
                isMyInfo = true
            ).collect {
                val isMe = (it.code == requestor.code)
                event(ChatEvent.ShowChatUI(isMe, false))
            }
        }
    }

    private fun sendPhotoMessage(photoUrl: String) {
        if (isValidRequestorInfo().not()) {
            event(ChatEvent.ShowInvalidRequestorInfo)
            return
        }
        viewModelScope.launch {
            sendPhotoUseCase(requestor, ticket.threadCode, photoUrl).collect {
                handleSendMessageResult(it)
            }
        }
    }

    /**
     * A new message is merged as it arrives. A status change updates the cached message in place
     * and re-merges it so state is republished. Codes missing from the cache and unknown payloads
     * are ignored.
     */
    private suspend fun subscribeMqttTopic() {
        mqttManager.subscribe().collect {
            when (it) {
                is MqttPayload.NewMessage -> {
                    updateMessage(it.message)
                }
                is MqttPayload.StatusChange -> {
                    messages.find { m -> m.code == it.messageCode }?.let { m ->
                        m.status = it.status
                        updateMessage(m)
                    }
                }
                MqttPayload.Unknown -> {

                }
            }
        }
    }

    private fun updateMessage(newMessage: ChatMessage, showLatestMessage: Boolean = false) {
        updateMessages(listOf(newMessage), showLatestMessage)
    }

    /**
     * onCompletion runs whether the sender flow finishes or fails, so names are filled and Loaded
     * is published even if a profile fetch errors. The state gets a copy of the list, but the
     * message objects are shared.
     */
    private fun updateMessages(newMessages: List<ChatMessage>, showLatestMessage: Boolean) {
        messages.merge(newMessages)
        markMessagesAsReceived()
        getMissingSenderInfo()
            .onCompletion {
                updateSenderInfoNeeded(messages)
                setState(
                    ChatState.Loaded(
                        messages = messages.toMutableList(),
                        requestorId = requestor.code
                    )
                )
                if (showLatestMessage) {
                    event(ChatEvent.ScrollToBottom())
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Fills blank names in place: own messages get the requestor's name and others the cached
     * sender's name. Without a cached profile the name stays blank until a later update.
     */
    private fun updateSenderInfoNeeded(chatMessages: List<ChatMessage>) {
        chatMessages.filter {
            it.senderName.isBlank()
        }.forEach {
            when {
                it.isOutcoming(requestor.code) -> {
                    it.senderName = requestor.name
                }
                else -> {
                    senders.find { s -> s.code == it.senderId }?.let { s ->
                        it.senderName = s.name
                    }
                }
            }
        }
    }

    /**
     * Marks one message read right away, unlike the batched markMessagesAsReadIfAny.
     */
    fun markMessageAsRead(messageCode: String) {
        changeMessagesStatus(listOf(messageCode), ChatMessageStatus.READ)
    }

    fun markMessagesAsReadIfAny() {
        if (unreadMessageCodes.isNotEmpty()) {
            // Passes a snapshot, because the success path removes codes from unreadMessageCodes
            // itself.
            changeMessagesStatus(unreadMessageCodes.toList(), ChatMessageStatus.READ)
        }
    }

    /**
     * Codes not in failedMessages are ignored; removing the entry first means a second call with
     * the same code does nothing.
     */
    fun resendMessage(messageCode: String) {
        val failedMessage = failedMessages.find { it.code == messageCode }
        failedMessage?.let {
            failedMessages.remove(failedMessage)
            if (failedMessage is TextMessage) {
                // The failed copy is dropped from the list before the new send starts. The new
                // send is a separate message, so its result goes through handleSendMessageResult
                // again.
                updateMessage(failedMessage.copy(
                    isDeleted = true
                ))
                sendTextMessage(failedMessage.message)
            } else if (failedMessage is PhotoMessage) {
                updateMessage(failedMessage.copy(
                    isDeleted = true
                ))
                // Only the first URL is resent, and first() throws on an empty list.
                sendPhotoMessage(failedMessage.photoUrls.first())
            }
        }
    }

    fun retrieveOldMessages() {
        if (reachOldestMessage) return
        retrieveMessages(true)
    }

    fun saveAsUnreadMessage(messageCode: String) {
        unreadMessageCodes.add(messageCode)
    }

    /**
     * Rejects null, empty or missing paths before sendPhotoMessage checks the requestor.
     */
    fun sendPhotoMessageIfValid(localUrl: String?) {
        if (localUrl.isNullOrEmpty() || File(localUrl).exists().not()) {
            event(ChatEvent.ShowInvalidPhotoMessage)
        } else {
            sendPhotoMessage(localUrl)
        }
    }

    fun sendTextMessage(textMessage: String) {
        if (isValidRequestorInfo().not()) {
            event(ChatEvent.ShowInvalidRequestorInfo)
            return
        }
        viewModelScope.launch {
            sendMessageUseCase(requestor, ticket.threadCode, textMessage).collect {
                handleSendMessageResult(it)
            }
        }
    }

    /**
     * Must come before every other public call. A ticket that canOpenChat gets the full live chat,
     * and a closed one shows history with the controller hidden. Any other ticket hides the chat
     * UI.
     */
    fun setTicket(ticket: Ticket) {
        this.ticket = ticket
        requestor = ticket.opener
        if (isValidRequestorInfo().not()) {
            event(ChatEvent.ShowInvalidRequestorInfo)
            return
        }
        when {
            ticket.canOpenChat() -> {
                retrieveMyInfo()
                initMqttClient()
                retrieveMessages()
            }
            ticket.isClosed() -> {
                event(ChatEvent.ShowChatUI(false))
                retrieveMessages()
            }
            else -> event(ChatEvent.HideChatUI)
        }
    }
}

fun MutableList<ChatMessage>.merge(chatMessages: List<ChatMessage>) {
    val uniqueTransactions = chatMessages.distinctBy { it.code }

    // remove duplicate items
    val uniqueTransactionIds = uniqueTransactions.map { it.code }
    removeAll { it.code in uniqueTransactionIds }

    // add new items
    addAll(uniqueTransactions.filter { it.isDeleted.not() })

    // Sort chat messages by time in ascending order
    sortBy { it.time }
}
