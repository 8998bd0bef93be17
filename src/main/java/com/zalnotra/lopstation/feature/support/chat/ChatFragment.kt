package com.zalnotra.lopstation.feature.support.chat

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentChatBinding
import com.zalnotra.lopstation.feature.support.chat.adapter.MessagesAdapter
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatEvent
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatState
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsState
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat of a support ticket, the second tab of the request details: the messages, a box to
 * write one and a button to send a photo. The ticket comes from the request details screen.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), MessagesAdapter.Delegate {

    companion object {
        fun newInstance(): ChatFragment = ChatFragment()
    }

    private var _binding: FragmentChatBinding? = null
    private val binding: FragmentChatBinding get() = _binding!!

    private val viewModel: ChatViewModel by viewModels()

    private val requestDetailsViewModel by activityViewModels<RequestDetailsViewModel>()

    private val adapter by lazy { MessagesAdapter(this) }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val photo = result.data?.getSerializableExtra(CapturePhotoActivity.RESULT_PHOTO_MODEL) as? PhotoModel
            viewModel.sendPhotoMessageIfValid(photo?.localPath)
        }
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentChatBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMessage.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.rvMessage.adapter = adapter
        binding.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(-1)) viewModel.retrieveOldMessages()
                if (!recyclerView.canScrollVertically(1)) {
                    binding.btnNewMsg.visibility = View.GONE
                    viewModel.markMessagesAsReadIfAny()
                }
            }
        })
        binding.btnNewMsg.setOnClickListener { scrollToBottom(true) }
        binding.layoutChatController.btnSend.setOnClickListener {
            val text = binding.layoutChatController.editInputMessage.text.toString()
            if (text.isNotBlank()) {
                viewModel.sendTextMessage(text)
                binding.layoutChatController.editInputMessage.setText("")
            }
        }
        binding.layoutChatController.btnTakePhoto.setOnClickListener {
            takePhoto.launch(CapturePhotoActivity.newIntent(requireContext()))
        }

        requestDetailsViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is RequestDetailsState.Loaded) viewModel.setTicket(state.ticket)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ChatState.Loaded -> {
                    adapter.ownerId = state.requestorId
                    adapter.submitList(state.messages.toList())
                    binding.tvInfo.visibility = View.GONE
                    (activity as? ChatTabChangeListener)?.onMessageChange(
                        state.messages.any { !it.isOutcoming(state.requestorId) && it.isUnread() }
                    )
                }
                is ChatState.LoadFailed -> {
                    binding.tvInfo.visibility = View.VISIBLE
                    binding.tvInfo.text = state.message ?: getString(R.string.something_went_wrong)
                }
                else -> {}
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ChatEvent.ShowChatUI -> {
                    binding.layoutChatAction.visibility = View.VISIBLE
                    binding.layoutChatController.root.visibility = if (event.showChatController) View.VISIBLE else View.GONE
                    binding.tvChatIsClosed.visibility = if (event.showChatController) View.GONE else View.VISIBLE
                    binding.rvMessage.visibility = if (event.showMessage) View.VISIBLE else View.GONE
                }
                ChatEvent.HideChatUI -> binding.layoutChatAction.visibility = View.GONE
                is ChatEvent.ScrollToBottom -> scrollToBottom(event.animation)
                ChatEvent.ShowInvalidRequestorInfo, ChatEvent.ShowInvalidPhotoMessage -> {
                    binding.tvInfo.visibility = View.VISIBLE
                    binding.tvInfo.setText(R.string.something_went_wrong)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun scrollToBottom(animation: Boolean) {
        val last = adapter.itemCount - 1
        if (last < 0) return
        if (animation) binding.rvMessage.smoothScrollToPosition(last) else binding.rvMessage.scrollToPosition(last)
    }

    override fun onMessageRead(messageCode: String) {
        viewModel.markMessageAsRead(messageCode)
    }

    override fun onRetrySendTextClicked(messageCode: String) {
        viewModel.resendMessage(messageCode)
    }

    override fun onRetrySendPhotoClicked(messageCode: String) {
        viewModel.resendMessage(messageCode)
    }
}
