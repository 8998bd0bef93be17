/*
 * Lists chat messages, giving each one of four row layouts by its type (text or photo) and by
 * whether isOutcoming(ownerId) holds. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts the message and fills the row.
 * Outcoming rows also show a status icon and a retry button, both wired to the Delegate. Binding
 * an incoming message that is not READ reports it through onMessageRead.
 */
package com.zalnotra.lopstation.feature.support.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemChatPhotoIncomingBinding
import com.zalnotra.lopstation.databinding.ItemChatPhotoOutcomingBinding
import com.zalnotra.lopstation.databinding.ItemChatTextIncomingBinding
import com.zalnotra.lopstation.databinding.ItemChatTextOutcomingBinding
import com.zalnotra.lopstation.model.chat.ChatMessage
import com.zalnotra.lopstation.model.chat.ChatMessageStatus
import com.zalnotra.lopstation.model.chat.ChatMessageType
import com.zalnotra.lopstation.model.chat.PhotoMessage
import com.zalnotra.lopstation.model.chat.TextMessage
import com.zalnotra.lopstation.uikit.photo.ZoomableGalleryActivity
import com.zalnotra.lopstation.util.formatChatTime
import com.zalnotra.lopstation.util.setVisible

class MessagesAdapter(private val delegate: Delegate) : ListAdapter<ChatMessage, MessagesAdapter.MessageViewHolder>(ChatMessageDiffCallback) {
  /**
   * Passed to isOutcoming on every type lookup and bind. Assigning it does not notify the adapter,
   * so rows already bound keep their layout until they are rebound.
   */
  var ownerId: String? = null

  /**
   * For example, a PHOTO message for which isOutcoming(ownerId) is false gives TYPE_PHOTO_INCOMING
   * (2). The when covers every ChatMessageType, so a new type needs a branch here and in
   * onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    val chatMessage = getItem(position)

    return when (chatMessage.type) {
      ChatMessageType.TEXT -> if (chatMessage.isOutcoming(ownerId)) {
        TYPE_TEXT_OUTCOMING
      } else {
        TYPE_TEXT_INCOMING
      }
      ChatMessageType.PHOTO -> if (chatMessage.isOutcoming(ownerId)) {
        TYPE_PHOTO_OUTCOMING
      } else {
        TYPE_PHOTO_INCOMING
      }
    }
  }

  /**
   * The holder class comes from getItemViewType for this same position. The casts hold only while
   * TEXT messages are TextMessage and PHOTO messages are PhotoMessage.
   */
  override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
    val chatMessage = getItem(position)
    val isSameLastSender = isSameLastSender(position)
    when (holder) {
      is TextViewHolder -> holder.bind(chatMessage as TextMessage, isSameLastSender, delegate)
      is TextStatusViewHolder -> holder.bind(chatMessage as TextMessage, isSameLastSender, delegate)
      is PhotoViewHolder -> holder.bind(chatMessage as PhotoMessage, isSameLastSender)
      is PhotoStatusViewHolder -> holder.bind(chatMessage as PhotoMessage, isSameLastSender, delegate)
    }

    // This runs on every bind, so rebinding an incoming message before its status turns READ
    // reports the same code again.
    if (!chatMessage.isOutcoming(ownerId) && chatMessage.status != ChatMessageStatus.READ) {
      delegate.onMessageRead(chatMessage.code)
    }
  }

  /**
   * Incoming types get the plain holders and outcoming types get the status holders. Any other
   * viewType throws IllegalArgumentException.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
    val context = parent.context
    return when (viewType) {
      TYPE_TEXT_INCOMING -> {
        val binding = ItemChatTextIncomingBinding.inflate(LayoutInflater.from(context), parent, false)
        TextViewHolder(binding)
      }
      TYPE_TEXT_OUTCOMING -> {
        val binding = ItemChatTextOutcomingBinding.inflate(LayoutInflater.from(context), parent, false)
        TextStatusViewHolder(binding)
      }
      TYPE_PHOTO_INCOMING -> {
        val binding = ItemChatPhotoIncomingBinding.inflate(LayoutInflater.from(context), parent, false)
        PhotoViewHolder(binding)
      }
      TYPE_PHOTO_OUTCOMING -> {
        val binding = ItemChatPhotoOutcomingBinding.inflate(LayoutInflater.from(context), parent, false)
        PhotoStatusViewHolder(binding)
      }
      else -> throw IllegalArgumentException("Invalid type!")
    }
  }

  /**
   * Compares senderId with the row directly above. For senders A, A, B this gives false, true,
   * false.
   */
  private fun isSameLastSender(position: Int): Boolean {
    // The first row has no predecessor, so its sender name always shows.
    if (position == 0) return false
    val currentSenderId = getItem(position).senderId
    val lastSenderId = getItem(position - 1).senderId
    return currentSenderId == lastSenderId
  }

  /**
   * Views are looked up by id, so every row layout must contain tv_message_sender and
   * tv_message_time.
   */
  open class MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    internal fun bindBase(chatMessage: ChatMessage, isSameLastSender: Boolean) {
      view.findViewById<TextView>(R.id.tv_message_sender).apply {
        // The name shows only on the first message of a run from one sender.
        setVisible(!isSameLastSender)
        text = chatMessage.senderName
      }

      view.findViewById<TextView>(R.id.tv_message_time).text = chatMessage.time.formatChatTime()
    }

    /**
     * A null status returns early and leaves the icon and retry button untouched. Otherwise the
     * icon before the time follows the status, and the retry button, where the layout has one,
     * shows only for FAILED and retries by message code.
     */
    internal fun bindStatus(chatMessageStatus: ChatMessageStatus?, chatMessageCode: String, chatMessageType: ChatMessageType, delegate: Delegate) {
      if (chatMessageStatus == null) return
      view.findViewById<TextView>(R.id.tv_message_time).setCompoundDrawablesRelativeWithIntrinsicBounds(chatMessageStatus.toIconRes(), 0, 0, 0)
      // The ?. skips this block for layouts without btn_retry.
      view.findViewById<View>(R.id.btn_retry)?.apply {
        setOnClickListener {
          // Any type other than TEXT goes to the photo retry callback.
          if (chatMessageType == ChatMessageType.TEXT) {
            delegate.onRetrySendTextClicked(chatMessageCode)
          } else {
            delegate.onRetrySendPhotoClicked(chatMessageCode)
          }
        }

        setVisible(chatMessageStatus == ChatMessageStatus.FAILED)
      }
    }
  }

  /**
   * Incoming text row: sender, time and message text, with no status.
   */
  open class TextViewHolder(val binding: ItemChatTextIncomingBinding) : MessageViewHolder(binding.root) {
    fun bind(chatMessage: TextMessage, isSameLastSender: Boolean, delegate: Delegate) {
      super.bindBase(chatMessage, isSameLastSender)
      binding.tvMessage.text = chatMessage.message
    }
  }

  class TextStatusViewHolder(val binding: ItemChatTextOutcomingBinding) : MessageViewHolder(binding.root) {
    fun bind(chatMessage: TextMessage, isSameLastSender: Boolean, delegate: Delegate) {
      super.bindBase(chatMessage, isSameLastSender)
      binding.tvMessage.text = chatMessage.message
      super.bindStatus(chatMessage.status, chatMessage.code, chatMessage.type, delegate)
    }
  }

  class PhotoViewHolder(val binding: ItemChatPhotoIncomingBinding) : MessageViewHolder(binding.root) {
    /**
     * One photo adapter per holder, attached once in init and refilled on every bind.
     */
    private val photoAdapter = ChatPhotoAdapter()

    init {
      binding.rvPhotos.adapter = photoAdapter
    }

    fun bind(chatMessage: PhotoMessage, isSameLastSender: Boolean) {
      super.bindBase(chatMessage, isSameLastSender)

      binding.rvPhotos.apply {
        // A new layout manager is set on every bind: 3 photos give 2 columns, 1 photo gives 1.
        layoutManager = GridLayoutManager(context, if (chatMessage.photoUrls.size > 1) 2 else 1)
      }
      photoAdapter.submitList(chatMessage.photoUrls)
    }
  }

  class PhotoStatusViewHolder(val binding: ItemChatPhotoOutcomingBinding) : MessageViewHolder(binding.root) {
    fun bind(chatMessage: PhotoMessage, isSameLastSender: Boolean, delegate: Delegate) {
      super.bindBase(chatMessage, isSameLastSender)
      super.bindStatus(chatMessage.status, chatMessage.code, chatMessage.type, delegate)
      binding.imgMessagePhoto.apply {
        // Only the first URL is shown and opened in the gallery on tap. first() throws
        // NoSuchElementException when photoUrls is empty.
        setImageUrl(chatMessage.photoUrls.first())
        setOnClickListener {
          it.context.startActivity(ZoomableGalleryActivity.newIntent(it.context, chatMessage.photoUrls.first()))
        }
      }
    }
  }

  /**
   * Implemented by the adapter's owner. Each callback receives the message's code.
   */
  interface Delegate {
    fun onMessageRead(messageCode: String)
    fun onRetrySendTextClicked(messageCode: String)
    fun onRetrySendPhotoClicked(messageCode: String)
  }
}
