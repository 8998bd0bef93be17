/*
 * Shows one tab's list of support requests, picked by the tab position in its arguments, and opens
 * request details or chat when a row is tapped. SupportViewModel loads the list and reports list
 * state and ticket counts. The activity-scoped RequestListViewModel supplies the time range that
 * all tabs share. Each time the fragment resumes, or the range changes while it is resumed, it
 * reloads the list and the counts. Counts and the new-message flag go up to the host activity
 * through SupportTabCountChangeListener, and scrolling to the end asks for the next page.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentSupportBinding
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportEvent
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportState
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel
import com.zalnotra.lopstation.model.TicketCount
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.util.TimeRange
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    companion object {
        private const val ARG_TICKET_STATUS = "ARG_TICKET_STATUS"

        /**
         * The position is stored under ARG_TICKET_STATUS and later turned back into a SupportTab,
         * so it must be one of the tab positions, 0 to 3.
         */
        fun newInstance(
            tabPosition: Int
        ): SupportFragment {
            return SupportFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TICKET_STATUS, tabPosition)
                }
            }
        }
    }

    private var _binding: FragmentSupportBinding? = null
    /**
     * Valid only between getLayout and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use. A null arguments bundle fails requireNotNull, a missing key reads as
     * 0 and maps to OPEN, and a position with no matching tab makes SupportTab.from throw.
     */
    private val supportTab: SupportTab by lazy {
        SupportTab.from(
            requireNotNull(arguments?.getInt(ARG_TICKET_STATUS))
        )
    }
    /**
     * Both row clicks open the same details screen; only the chat click also asks that screen to
     * open the chat.
     */
    private val supportAdapter: SupportAdapter by lazy {
        SupportAdapter(
            ticketDetailsClickListener = { ticket ->
                navigateToRequestDetails(ticket.requestRef)
            },
            chatClickListener = { ticket ->
                navigateToRequestDetails(
                    requestRef = ticket.requestRef,
                    openChat = true
                )
            }
        )
    }
    private val viewModel: SupportViewModel by viewModels()
    /**
     * Scoped to the host activity, so every tab reads the same time range.
     */
    private val requestListViewModel: RequestListViewModel by activityViewModels()

    /**
     * Used until the shared state delivers a range.
     */
    private var selectedTimeRange: TimeRange = TimeRange.TODAY

    override fun onResume() {
        super.onResume()
        // Reloads with a forced refresh on every resume, so the list and counts match the current
        // range whenever this page becomes the active one.
        viewModel.loadTickets(
            statuses = statusesFromTab,
            timeRange = selectedTimeRange,
            forceRefresh = true
        )
        viewModel.getTicketCount(
            selectedTimeRange = selectedTimeRange
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentSupportBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToRequestDetails(requestRef: String, openChat: Boolean = false) {
        requireContext().startActivity(
            RequestDetailsActivity.newIntent(
                requireContext(),
                requestRef,
                openChat
            )
        )
    }

    private fun setupObservers() {
        requestListViewModel.state.observe(viewLifecycleOwner) {
            selectedTimeRange = it.timeRange

            // Only the resumed page reloads here, because ViewPager2 keeps the other pages below
            // RESUMED and they pick up the new range in onResume. When this observer fires during
            // onViewCreated the fragment is not yet resumed, so it only stores the range.
            if (isResumed) {
                viewModel.loadTickets(
                    statuses = statusesFromTab,
                    timeRange = selectedTimeRange,
                    forceRefresh = true
                )
                viewModel.getTicketCount(
                    selectedTimeRange = selectedTimeRange
                )
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            if (it == SupportState.Loading) {
                showLoading()
            } else if (it is SupportState.Loaded) {
                hideLoading()
                // Tells the activity whether any loaded request has a new chat, for this tab only.
                bindNewMessages(it.tickets.any { it.hasNewChat })
                supportAdapter.submitList(it.tickets)
            } else if (it is SupportState.Failed) {
                hideLoading()
                binding.rootView.showSnackbar(it.message)
            }
        }

        viewModel.event.observe(viewLifecycleOwner) {
            if (it is SupportEvent.TicketCountLoaded) {
                bindAllTabCounts(it.ticketCount)
            } else if (it is SupportEvent.LoadFailed) {
                binding.rootView.showSnackbar(it.message)
            }
        }
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            this.adapter = supportAdapter

            // Load the next page once the end of the list is reached while scrolling down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls count. For example, with 10 items, first visible
                    // position 6 and 4 visible rows, 4 + 6 >= 10, so the next page is requested.
                    if (dy > 0) {
                        val visibleItemCount: Int = layoutManager.childCount
                        val totalItemCount: Int = layoutManager.itemCount
                        val pastVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()

                        if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                            loadMore()
                        }
                    }
                }
            })
        }
    }

    private fun bindAllTabCounts(ticketCount: TicketCount) {
        // The OPEN and ACKNOWNLEDGED badges each add two counts, matching the two statuses those
        // tabs load in statusesFromTab. For example, 3 open plus 2 of the other status shows 5.
        bindTabCount(SupportTab.OPEN, ticketCount.requestOpen + ticketCount.requestDingtalk)
        bindTabCount(
            SupportTab.ACKNOWNLEDGED,
            ticketCount.requestAcknowledged + ticketCount.breachRequestDingtalk
        )
        bindTabCount(SupportTab.RESPONDED, ticketCount.requestReply)
        bindTabCount(SupportTab.CLOSED, ticketCount.requestClosed)
    }

    /**
     * Does nothing if the host activity does not implement SupportTabCountChangeListener.
     */
    private fun bindTabCount(tab: SupportTab, count: Int) {
        (activity as? SupportTabCountChangeListener)?.onChange(tab, count)
    }

    private fun bindNewMessages(hasNewMessages: Boolean) {
        (activity as? SupportTabCountChangeListener)?.onMessageChange(supportTab, hasNewMessages)
    }

    /**
     * Maps the tab to the statuses sent with every load and loadMore request.
     */
    private val statusesFromTab: List<TicketStatus>
        get() = when (supportTab) {
            SupportTab.OPEN -> listOf(TicketStatus.REQUEST_OPEN, TicketStatus.REQUEST_DINGTALK)
            SupportTab.ACKNOWNLEDGED -> listOf(
                TicketStatus.REQUEST_ACK,
                TicketStatus.BREACH_REQUEST_DINGTALK
            )
            SupportTab.RESPONDED -> listOf(TicketStatus.REQUEST_RESPONDED)
            SupportTab.CLOSED -> listOf(TicketStatus.REQUEST_CLOSED)
        }

    /**
     * Uses the same statuses and range as the last full load, so the next page continues that
     * list.
     */
    private fun loadMore() {
        viewModel.loadMoreTickets(statusesFromTab, selectedTimeRange)
    }
}
