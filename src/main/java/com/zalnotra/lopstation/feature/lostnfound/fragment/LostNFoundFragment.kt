/*
 * Shows a paged list of parcels for one tab. Subclasses supply the view model, the tab, the isDop
 * flag and how to fetch the next page. Parcels flow from the view model's state LiveData through
 * setupObservers into the adapter and into the hosting activity's tab count. Marking a parcel
 * calls the view model, and the result comes back on the event LiveData; a confirmed success
 * refreshes the other tab's count and forces a reload. getLayout must create the binding before
 * onViewCreated builds the views and observers, and onDestroyView clears the binding.
 */
package com.zalnotra.lopstation.feature.lostnfound.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.databinding.FragmentLostnfoundBinding
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundTab
import com.zalnotra.lopstation.feature.lostnfound.TabCountChangeListener
import com.zalnotra.lopstation.feature.lostnfound.adapter.LostNFoundAdapter
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundEvent
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundState
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsActivity
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showSnackbar

/**
 * A base fragment which will show the lists of lost parcels or inbounded parcels.
 * Concrete class will define which type of parcels will be shown.
 *
 */
abstract class LostNFoundFragment<T : ParcelInfo> : BaseFragment() {

    private var _binding: FragmentLostnfoundBinding? = null

    /**
     * Throws if read before getLayout or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the subclass's provideViewModel runs on first access rather than during
     * construction, when abstract members may not be ready.
     */
    val viewModel: LostNFoundViewModel<T> by lazy { provideViewModel() }

    abstract val currentTab: LostNFoundTab

    abstract val isDop: Boolean

    abstract fun loadMore()

    abstract fun provideViewModel(): LostNFoundViewModel<T>

    private val lostNFoundAdapter by lazy {
        // The first callback marks the parcel as lost or found through the view model, and the
        // second opens its detail screen for the same isDop mode.
        LostNFoundAdapter<T>(
            {
                viewModel.markParcelAsLostOrFound(it)
            },
            {
                ParcelInfoActivity.start(requireContext(), isDop, it)
            }
        )
    }

    private fun bindParcelList(data: List<T>, totalCount: Int = 0) {
        lostNFoundAdapter.submitList(data)
        // The tab shows the larger of the loaded size and the reported total. With 20 items loaded
        // and a total of 57, it shows 57. LostLoaded passes no total, so the default 0 makes the
        // count the list size.
        bindTabCount(data.size.coerceAtLeast(totalCount))
    }

    private fun bindTabCount(count: Int) {
        activity?.let {
            if (it is TabCountChangeListener) {
                it.onChange(currentTab, count)
            }
        }
    }

    /**
     * The states carry star-projected parcel lists, so they are cast back to this fragment's T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // The first observation in NotLoaded triggers the initial load. Later loads pass
                // forceRefresh to start again from the first page.
                LostNFoundState.NotLoaded -> {
                    viewModel.loadParcels()
                }
                is LostNFoundState.InboundedLoaded<*> -> {
                    bindParcelList(viewState.parcels.toList() as List<T>, viewState.totalCount)
                }
                is LostNFoundState.LostLoaded<*> -> {
                    bindParcelList(viewState.parcels as List<T>)
                }
                is LostNFoundState.Failed -> {
                    binding.rootView.showSnackbar(viewState.message)
                }
                is LostNFoundState.SyncEventsFailed -> {
                    binding.rootView.showSnackbar(viewState.message)
                    showSyncParcelFailedWarningDialog()
                }
                else -> {}
            }

            // Runs after every state, so any state other than Loading, including Failed, hides the
            // progress bar.
            binding.progressBar.setVisible(viewState is LostNFoundState.Loading)
        }

        viewModel.event.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                LostNFoundEvent.ShowLoading -> {
                    // Loading stays visible until a MarkSuccess or MarkFailed event arrives.
                    showLoading()
                }
                is LostNFoundEvent.MarkSuccess -> {
                    hideLoading()
                    showMarkParcelSuccessDialog(viewEvent.isLost)
                }
                is LostNFoundEvent.MarkFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(viewEvent.message)
                }
            }
        }
    }

    private fun setupViews() {
        binding.doTypeFilter.setVisible(isDop)
        binding.doTypeFilter.onDoTypeChanged = {
            viewModel.updateDoType(it)
        }

        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            adapter = lostNFoundAdapter

            // request the next page once the last item becomes visible while scrolling down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls are checked.
                    if (dy > 0) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        // With 8 children visible, the first at position 12 and 20 items in total,
                        // 8 + 12 >= 20, so loadMore runs. Each later downward scroll callback that
                        // still meets this condition calls it again.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loadMore()
                        }
                    }
                }
            })
        }
    }

    private fun showMarkParcelSuccessDialog(isLost: Boolean) {
        isLost.apply {
            // Picks the title and message string resources as a pair by isLost and destructures
            // them.
            val (titleRes, messageRes) = if (this)
                R.string.mark_as_found_success_title to R.string.mark_as_found_success_message
            else
                R.string.parcel_marked_as_lost to R.string.you_can_mark_as_found

            // Tapping OK updates the opposite tab's count and reloads this list from the first
            // page, since marking moves a parcel between tabs.
            requireContext().showSuccessDialog(
                title = getString(titleRes),
                message = getString(messageRes),
                R.string.ok,
                handlePositiveClick = { _, _ ->
                    bindOtherTabCount()
                    viewModel.loadParcels(forceRefresh = true)
                }
            )
        }
    }

    private fun bindOtherTabCount() {
        activity?.let {
            if (it is TabCountChangeListener) {
                it.onOtherTabChange(
                    when (currentTab) {
                        // INBOUNDED maps to LOST, and any other tab maps to INBOUNDED.
                        LostNFoundTab.INBOUNDED -> LostNFoundTab.LOST
                        else -> LostNFoundTab.INBOUNDED
                    }
                )
            }
        }
    }

    private fun showSyncParcelFailedWarningDialog() {
        // The positive button opens the unsynced parcels screen so the user can act on the failed
        // sync.
        requireContext().showWarningDialog(
            title = getString(R.string.unsynced_parcels_warning_title),
            message = getString(R.string.unsynced_parcels_warning_message),
            R.string.check_now,
            R.string.close,
            handlePositiveClick = { _, _ ->
                UnsyncedParcelsActivity.launch(requireContext())
            }
        )
    }

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentLostnfoundBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding while the fragment itself may outlive its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the detail or unsynced parcels screens.
        viewModel.loadParcels(forceRefresh = true) // to have the latest data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views come first so the adapter and filter exist before observers start binding state to
        // them.
        setupViews()
        setupObservers()

    }

}
