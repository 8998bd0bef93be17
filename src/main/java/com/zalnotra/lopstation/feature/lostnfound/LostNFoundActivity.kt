/*
 * Shows lost-and-found parcels in a tabbed pager and swaps in a flat result list while a search is
 * active. A boolean extra set by start picks which of two view models backs the screen, and the
 * same flag goes to the pager adapter and to the parcel details screen. Search results arrive
 * through the view model's state, while the outcomes of marking a parcel arrive through its
 * events. Tab titles carry counts, which are rewritten through the TabCountChangeListener
 * callbacks.
 */
package com.zalnotra.lopstation.feature.lostnfound

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityLostAndFoundBinding
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel
import com.zalnotra.lopstation.feature.lostnfound.adapter.LostNFoundAdapter
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundEvent
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundState
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LostNFoundActivity : Hilt_LostNFoundActivity(), TabCountChangeListener {

    private lateinit var binding: ActivityLostAndFoundBinding

    /**
     * The default is true, so an intent without the extra opens the DOP variant.
     */
    private val isDop: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_DOP, true)
    }

    private val pagerAdapter: LostNFoundPagerAdapter by lazy {
        LostNFoundPagerAdapter(this, isDop)
    }

    /**
     * Lazy so that the view model is chosen only once the intent can be read; setupObservers is
     * the first place that reads it, during onCreate.
     */
    private val viewModel: LostNFoundViewModel<ParcelInfo> by lazy {
        provideViewModel()
    }

    private val lostNFoundAdapter: LostNFoundAdapter<ParcelInfo> by lazy {
        LostNFoundAdapter(
            markParcelClickListener = { parcelInfo ->
                viewModel.markParcelAsLostOrFound(parcelInfo)
            },
            parcelClickListener = { parcelInfo ->
                ParcelInfoActivity.start(this, isDop, parcelInfo)
            }
        )
    }

    /**
     * Each branch builds a viewModels() delegate local to this call and reads it at once. Because
     * the type argument is erased, the cast checks only that the object is a LostNFoundViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun provideViewModel(): LostNFoundViewModel<ParcelInfo> {
        return (if (isDop) {
            val dopViewModel: SearchDopLostNFoundViewModel by viewModels()
            dopViewModel
        } else {
            val cpViewModel: SearchCpLostNFoundViewModel by viewModels()
            cpViewModel
        }) as LostNFoundViewModel<ParcelInfo>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the setup calls below, since each of them reads it.
        binding = ActivityLostAndFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        setupTabs()

        setupViews()

        setupObservers()

    }

    private fun setUpToolbar() {
        binding.layoutToolbar.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getPageName())
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

    }

    private fun setupObservers() {
        // Loading states show the progress indicator. Any state not matched here is ignored.
        viewModel.state.observe(this) { state ->
            when (state) {
                is LostNFoundState.Loading -> showLoading()
                is LostNFoundState.SearchLoaded<*> -> {
                    hideLoading()
                    lostNFoundAdapter.submitList(state.parcels.toList())
                }
                is LostNFoundState.Failed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(state.message)
                }
                else -> {}
            }
        }

        // Events cover one-off marking outcomes, and any other event is ignored. A successful mark
        // hides loading before opening the dialog whose OK button reloads the list.
        viewModel.event.observe(this) { event ->
            when (event) {
                LostNFoundEvent.ShowLoading -> showLoading()
                is LostNFoundEvent.MarkSuccess -> {
                    hideLoading()
                    showMarkParcelSuccessDialog(event.isLost)
                }
                is LostNFoundEvent.MarkFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(event.message)
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTabs() {
        with(binding) {
            // Keeps up to two pages on each side of the current one created, so they are not torn
            // down as the user swipes.
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter

            LostNFoundTab.values().forEach {
                tabs.addTab(tabs.newTab().setText(getString(it.titleId)))
            }

            // attach rebuilds the tabs from the pager adapter, replacing the tabs added above, and
            // titles each one with a count of 0. The adapter must not have more pages than
            // LostNFoundTab has values, or the index lookup throws.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = getString(LostNFoundTab.values()[position].titleId, 0)
            }.attach()
        }
    }

    private fun setupViews() {
        with(binding) {
            // While searching, the tabs and pager are hidden and the result list is shown.
            // Clearing the search reverses this.
            searchView.setUp<Any>(onSearching = { query ->
                recyclerView.setVisible(true)
                tabs.setVisible(false)
                pager.setVisible(false)

                viewModel.loadParcels(query)
            }, onSearchCleared = {
                recyclerView.setVisible(false)
                tabs.setVisible(true)
                pager.setVisible(true)

                if (searchView.getQuery().isEmpty()) {
                    // An empty query on close still reloads with forceRefresh set, so the view
                    // model can reset the search state.
                    viewModel.loadParcels(forceRefresh = true)
                }

            })

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = lostNFoundAdapter
            }
        }
    }
    /**
     * isLost true means a lost parcel was just marked found, so the found title and message are
     * used. false means the parcel was just marked lost.
     */
    private fun showMarkParcelSuccessDialog(isLost: Boolean) {
        (if (isLost) {
            R.string.mark_as_found_success_title to R.string.mark_as_found_success_message
        } else {
            R.string.parcel_marked_as_lost to R.string.you_can_mark_as_found
        }).let { (titleRes, messageRes) ->
            getString(titleRes) to getString(messageRes)
        }.let { (title, message) ->
            showSuccessDialog(
                title = title,
                message = message,
                positiveButton = R.string.ok,
                handlePositiveClick = { _, _ ->
                    viewModel.loadParcels(
                        query = binding.searchView.getQuery()
                    )
                }
            )
        }
    }

    /**
     * Also supplies the toolbar title in setUpToolbar.
     */
    override fun getPageName() = R.string.lost_and_found

    /**
     * getTabAt returns null for a position with no tab, in which case nothing changes.
     */
    override fun onChange(tab: LostNFoundTab, count: Int) {
        binding.tabs.getTabAt(tab.position)?.text = getString(tab.titleId, count)
    }

    // Reads the count from the tab title and shows it increased by one
    override fun onOtherTabChange(tab: LostNFoundTab) {
        binding.tabs.getTabAt(tab.position)?.apply {
            // All digits in the title are joined, so digits 12 give 12 and the new title shows 13.
            // When text is null, the result is the string "null", which parses to null and falls
            // back to 0.
            val currentCount = text?.filter { char ->
                char.isDigit()
            }.toString().toIntOrNull() ?: 0

            text = getString(tab.titleId, currentCount + 1)
        }
    }

    companion object {
        private const val EXTRA_IS_DOP = "EXTRA_IS_DOP"

        /**
         * The flag is stored under the same key that isDop reads.
         */
        fun start(context: Context, isDop: Boolean) {
            with(Intent(context, LostNFoundActivity::class.java)) {
                putExtra(EXTRA_IS_DOP, isDop)
                context.startActivity(this)
            }
        }
    }
}
