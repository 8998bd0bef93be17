/*
 * Shows one support ticket from a view model shared with the host activity: its header,
 * description, current solution or waiting state, earlier solutions and a resolve button.
 * onViewCreated attaches the three lists, wires the click handlers and then observes state and
 * events. Each Loaded state rebinds every section from the Ticket. Marking the ticket as resolved
 * goes from a confirm dialog to the view model, and its Loading, success and failure events show
 * progress, reload the ticket or show a snackbar. The binding exists only between getLayout and
 * onDestroyView.
 */
package com.zalnotra.lopstation.feature.support.requestdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentRequestDetailsBinding
import com.zalnotra.lopstation.feature.support.requestdetails.adapter.SimplePhotoAdapter
import com.zalnotra.lopstation.feature.support.requestdetails.adapter.SolutionAdapter
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsEvent
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsState
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.model.isAck
import com.zalnotra.lopstation.model.isBreached
import com.zalnotra.lopstation.uikit.ScreenUtils
import com.zalnotra.lopstation.uikit.showDialog
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.isVisible
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.visible
import com.zalnotra.lopstation.util.gone
import dagger.hilt.android.AndroidEntryPoint
import com.zalnotra.lopstation.R

/**
 * Request details screen
 */
@AndroidEntryPoint
class RequestDetailsFragment : Hilt_RequestDetailsFragment() {

    companion object {
        /**
         * Takes no arguments because the ticket to show is read from the activity-scoped view
         * model, not from fragment arguments.
         */
        fun newInstance(): RequestDetailsFragment {
            return RequestDetailsFragment()
        }
    }

    /**
     * Set in getLayout and cleared in onDestroyView, so the fragment holds no views after its view
     * is destroyed.
     */
    private var _binding: FragmentRequestDetailsBinding? = null

    /**
     * Throws if read outside the getLayout to onDestroyView window; callbacks that outlive the
     * view must not touch it.
     */
    private val binding: FragmentRequestDetailsBinding get() = _binding!!

    private val solutionAdapter: SolutionAdapter by lazy { SolutionAdapter() }

    /**
     * Supporting photos and solution photos use separate adapter instances so that each list keeps
     * its own items.
     */
    private val supportingPhotoAdapter: SimplePhotoAdapter by lazy { SimplePhotoAdapter() }

    private val solutionPhotoAdapter: SimplePhotoAdapter by lazy { SimplePhotoAdapter() }

    /**
     * Scoped to the activity, so this fragment shares its state, events and loaded ticket with the
     * host activity and anything else there that uses the same view model.
     */
    private val viewModel by activityViewModels<RequestDetailsViewModel>()

    override fun getLayout(container: ViewGroup?): View {
        // Inflated with attachToParent false because the caller is expected to add the returned
        // root to the container.
        _binding = FragmentRequestDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last so that layout managers and adapters are already attached
        // when ticket data is bound.
        setupViews()
        setupListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment instance itself may be kept, for example on
        // the back stack.
        _binding = null
    }

    private fun setupViews() {
        with(binding) {
            rvSupportingPhotos.apply {
                // Supporting photos and solution photos scroll horizontally, while solution
                // histories use the default vertical layout.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = supportingPhotoAdapter
            }
            rvSolutionHistories.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = solutionAdapter
            }
            layoutSolution.rvPhotos.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = solutionPhotoAdapter
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            tvDescriptionTitle.setOnClickListener {
                // The current visibility is the toggle state: a visible section is collapsed and
                // gets the down arrow, and a hidden one is expanded and gets the up arrow.
                val isExpanded = layoutDescriptionDetails.isVisible()
                layoutDescriptionDetails.setVisible(!isExpanded)
                val icon = if (isExpanded) R.drawable.ic_arrow_down_gray else R.drawable.ic_arrow_up_gray
                tvDescriptionTitle.setDrawable(null, icon)
            }

            tvSolutionHistories.setOnClickListener {
                // Same toggle pattern as the description: the list's visibility decides both the
                // new state and the label shown, "see" when collapsing and "hide" when expanding.
                val isExpanded = rvSolutionHistories.isVisible()
                rvSolutionHistories.setVisible(!isExpanded)
                tvSolutionHistories.apply {
                    setText(
                        if (isExpanded) R.string.see_solution_history else R.string.hide_solution_history
                    )
                    setDrawable(null, if (isExpanded) R.drawable.ic_arrow_down_2 else R.drawable.ic_arrow_up_2)
                }
            }

            btnMarkAsResolved.setOnClickListener {
                // The ticket is not changed here; only a confirmed dialog calls the view model.
                showConfirmDialog()
            }
        }
    }

    private fun showConfirmDialog() {
        // The result of markTicketAsResolved is not returned here; it comes back through the event
        // observer in setupObservers.
        requireContext().showDialog(
            title = R.string.mark_as_resolved_title,
            message = R.string.mark_as_resolved_message,
            positiveButton = R.string.confirm_button,
            negativeButton = R.string.close_button,
            handlePositiveClick = ({ _, _ ->
                viewModel.markTicketAsResolved()
            })
        )
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, matching the
        // moment binding becomes invalid.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestDetailsState.Loaded -> {
                    binding.layoutRequestDetails.visible()
                    bindRequestDetailsView(state.ticket)
                }
                is RequestDetailsState.Failed -> {
                    // On failure the whole details layout is hidden; any other state leaves the
                    // screen as it is.
                    binding.layoutRequestDetails.gone()
                }
                else -> { }
            }
        }

        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                // Loading is shown for the resolve action and hidden by either outcome below.
                RequestDetailsEvent.Loading -> showLoading()
                RequestDetailsEvent.MarkAsResolvedSuccess -> {
                    hideLoading()
                    // After a successful resolve the ticket is fetched again, so the new status
                    // reaches the screen as a fresh Loaded state and rebinds every section.
                    reloadData()
                }
                is RequestDetailsEvent.MarkAsResolvedFailed -> {
                    hideLoading()
                    // The failure message from the event is shown as is, and the current ticket
                    // stays on screen.
                    binding.rootView.showSnackbar(it.message)
                }
            }
        }
    }

    private fun reloadData() {
        viewModel.getTicketDetails()
    }

    private fun bindRequestDetailsView(ticket: Ticket) {
        // Every section is rebound from the same ticket, so each binder must set both visible and
        // hidden cases to clear values left by an earlier ticket.
        bindHeaderInfoView(ticket)
        bindDescriptionView(ticket)
        bindSolutionView(ticket)
        bindSolutionHistoriesView(ticket)
        bindCloseButton(ticket)
    }

    private fun bindHeaderInfoView(ticket: Ticket) {
        with(binding) {
            // Title
            tvTitle.text = ticket.title

            // Request ref
            tvRequestRef.text = ticket.requestRef

            // Status
            when (ticket.status) {
                // The when is used as an expression over the enum, so every TicketStatus value
                // needs a branch; each branch yields a label resource paired with a color
                // resource.
                TicketStatus.REQUEST_RESPONDED -> R.string.request_replied to R.color.green_success
                // The DINGTALK status is shown the same as an open request, and
                // BREACH_REQUEST_DINGTALK the same as an acknowledged one.
                TicketStatus.REQUEST_OPEN, TicketStatus.REQUEST_DINGTALK ->
                    R.string.request_open to R.color.orange_warn
                TicketStatus.REQUEST_ACK, TicketStatus.BREACH_REQUEST_DINGTALK ->
                    R.string.request_ack to R.color.orange_warn
                TicketStatus.REQUEST_CLOSED -> R.string.request_completed to R.color.main_color
                TicketStatus.UNKOWN -> R.string.unknown to R.color.main_color
            }.apply {
                tvStatus.text = getString(first)
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, second))
            }

            // Action title & time
            when (ticket.status) {
                // The time shown follows the status: a replied ticket shows repliedAt, an open one
                // openedAt, and so on.
                TicketStatus.REQUEST_RESPONDED -> R.string.replied_at to ticket.repliedAt
                TicketStatus.REQUEST_OPEN, TicketStatus.REQUEST_DINGTALK -> R.string.submitted_at to ticket.openedAt
                TicketStatus.REQUEST_ACK, TicketStatus.BREACH_REQUEST_DINGTALK ->
                    R.string.acknowledged_at to ticket.acknowledgedAt
                TicketStatus.REQUEST_CLOSED -> R.string.solved_at to ticket.closedAt
                // Unknown status has no matching timestamp, so 0L is passed to formatTime.
                TicketStatus.UNKOWN -> R.string.unknown to 0L
            }.apply {
                tvActionTitle.text = getString(first)
                tvActionContent.text = second.formatTime()
            }

            // The warning is shown for a breached ticket and hidden otherwise, so a reloaded
            // ticket that is no longer breached does not keep the old warning text.
            if (ticket.isBreached()) {
                tvWarning.visible()
                tvWarning.text = getBreachedRequestWarning(ticket)
            } else {
                tvWarning.gone()
            }
        }
    }

    private fun bindDescriptionView(ticket: Ticket) {
        with(binding) {
            // Every bind expands the description again, whatever the user had toggled before.
            layoutDescriptionDetails.setVisible(true)
            tvDescriptionContent.text = ticket.description
            // The photo strip is hidden when attachments are null or empty, and the list is
            // submitted either way.
            rvSupportingPhotos.setVisible(ticket.attachments.isNullOrEmpty().not())
            supportingPhotoAdapter.submitList(ticket.attachments)
        }
    }

    private fun bindSolutionView(ticket: Ticket) {
        with(binding) {
            if (ticket.solution != null) {
                layoutSolution.root.visible()
                layoutWaitingSolution.root.gone()

                // Solution content
                val solutionNo = (ticket.solutionHistories.orEmpty().size + 1)
                layoutSolution.tvSolutionNo.text = getString(R.string.solution_no, solutionNo)
                layoutSolution.tvSolutionContent.text = ticket.solution!!.note

                // Supported by
                layoutSolution.tvSuppportBy.text = ticket.solution!!.creatorName

                // Replied at
                layoutSolution.tvRepliedAt.text = ticket.solution!!.createdAt.formatTime()

                // Solution attachments
                layoutSolution.rvPhotos.setVisible(ticket.solution!!.attachments.isEmpty().not())
                // The photo row is hidden when the solution has no attachments, and the adapter
                // still receives the list.
                solutionPhotoAdapter.submitList(ticket.solution!!.attachments)
            } else {
                layoutSolution.root.gone()
                // With no solution yet, the waiting card is shown instead, and what it shows
                // depends on whether the ticket has been acknowledged.
                layoutWaitingSolution.root.visible()

                if (ticket.isAck()) {
                    // Breach request
                    if (ticket.isBreached()) {
                        // For a breached ticket the waiting status line is replaced by the SLA
                        // warning, and the card gets the warning background with 16dp padding on
                        // all sides.
                        layoutWaitingSolution.tvWaitingStatus.gone()
                        layoutWaitingSolution.tvWaitingWarning.visible()
                        layoutWaitingSolution.tvWaitingWarning.text = getBreachedRequestWarning(ticket)
                        layoutWaitingSolution.root.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_warning_rounded)
                        // dp2px converts 16dp into pixels for the current screen density, because
                        // setPadding takes pixels.
                        val padding = ScreenUtils.dp2px(requireContext(), 16f)
                        layoutWaitingSolution.root.setPadding(padding, padding, padding, padding)
                    }

                    // Waiting status
                    layoutWaitingSolution.tvWaitingStatus.text = getText(R.string.waiting_for_support_to_reply)

                    // Supported by
                    layoutWaitingSolution.tvWaitingSuppportBy.text = ticket.assignee?.name

                    // Acknowledged at
                    layoutWaitingSolution.tvAckAt.text = ticket.acknowledgedAt.formatTime()
                } else {
                    // Before acknowledgement there is no assignee or acknowledge time, so dashes
                    // are shown in both fields.
                    layoutWaitingSolution.tvWaitingSuppportBy.text = "-"
                    layoutWaitingSolution.tvAckAt.text = "-"
                }
            }
        }
    }

    private fun bindSolutionHistoriesView(ticket: Ticket) {
        with(binding) {
            // The toggle is shown only when earlier solutions exist; the list itself stays
            // collapsed or expanded as set by the toggle.
            if (ticket.solutionHistories.isNullOrEmpty().not()) {
                tvSolutionHistories.visible()
                solutionAdapter.submitList(ticket.solutionHistories)
            } else {
                tvSolutionHistories.gone()
            }
        }
    }

    private fun getBreachedRequestWarning(ticket: Ticket): String {
        // slaDuration is divided as milliseconds, so ss holds whole minutes despite its name;
        // 5,400,000 gives 90.
        val ss = ticket.slaDuration.toInt() / 60000
        // Whole hours, truncated: 90 minutes gives 1, and 45 minutes gives 0.
        val hh = ss / 60
        val context = requireContext()
        // Hours are used whenever there is at least one, so the leftover minutes are dropped: 90
        // minutes reads as 1 hour, and 45 minutes reads as 45 minutes.
        val slaDuration = if (hh > 0) {
            LocaleUtils.getQuantityString(context, R.plurals.format_time_hours, hh, hh)
        } else {
            LocaleUtils.getQuantityString(context, R.plurals.format_time_minutes, ss, ss)
        }
        return context.getString(R.string.warning_request_breach, slaDuration)
    }

    private fun bindCloseButton(ticket: Ticket) {
        with(binding.btnMarkAsResolved) {
            // The button can be pressed only for a replied ticket; a closed one shows a disabled
            // "solved" label, and every other status hides the button.
            when (ticket.status) {
                TicketStatus.REQUEST_RESPONDED -> {
                    visible()
                    isEnabled = true
                    setText(R.string.mark_as_resolved)
                }
                TicketStatus.REQUEST_CLOSED -> {
                    visible()
                    isEnabled = false
                    setText(R.string.request_solved)
                }
                else -> {
                    gone()
                }
            }
        }
    }
}
