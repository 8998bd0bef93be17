/*
 * Shows a searchable, pageable list of tracking numbers with a plural-aware count label, and
 * leaves the loading to subclasses through loadMore, loadParcels and filterParcels. Subclasses
 * push results in with setParcelList or mergeParcelList. Both update the label and the shared
 * ParcelListAdapter. uiFilterParcelList narrows the rows without changing the stored list.
 * getContentView creates the binding, and it must exist before setUpViews wires the list and
 * search view.
 */
package com.zalnotra.lopstation.feature.base.parcellist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.base.BaseToolbarActivity
import com.zalnotra.lopstation.databinding.ActivityParcelListBinding
import com.zalnotra.lopstation.feature.parcelinfo.scanning.ResultSearchAdapter
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.visible

abstract class ParcelListActivity : BaseToolbarActivity() {
    val parcelListAdapter: ParcelListAdapter = ParcelListAdapter()

    /**
    総件数の更新
     * @param parcels 送り状番号リスト
     */
    fun setParcelList(parcels: List<String>) {
        // Duplicates are counted as given here, unlike in mergeParcelList. The count is passed
        // twice: once to pick the plural form and once as the format argument.
        val parcelCount = parcels.size
        parcelCount.apply {
            binding.tvParcelsCount.text = LocaleUtils.getQuantityString(
                this@ParcelListActivity,
                com.zalnotra.lopstation.R.plurals.format_parcels,
                this,
                this
            )
        }
        parcelListAdapter.updateParcels(parcels)
    }

    /**
    総件数の更新
     * @param parcels 送り状番号リスト
     * @param totalCount 表示する件数の下限
     */
    fun mergeParcelList(parcels: List<String>, totalCount: Int = 0) {
        // Joins the stored list with the new items and drops repeats in first-seen order, so [A,
        // B] plus [B, C] gives [A, B, C].
        val parcelList = (parcelListAdapter.originItems + parcels).distinct()
        // With 3 items and totalCount 5 the label reads 5; the default of 0 shows the real size.
        val parcelCount = parcelList.size.coerceAtLeast(totalCount)
        parcelCount.apply {
            binding.tvParcelsCount.text = LocaleUtils.getQuantityString(
                this@ParcelListActivity,
                com.zalnotra.lopstation.R.plurals.format_parcels,
                this,
                this
            )
        }
        parcelListAdapter.updateParcels(parcelList)
    }

    lateinit var binding: ActivityParcelListBinding

    private fun setUpViews() {


        binding.apply {
            val layoutManager = LinearLayoutManager(this@ParcelListActivity)
            rvParcels.layoutManager = layoutManager
            rvParcels.adapter = parcelListAdapter
            // 末尾までスクロールしたら次のページを読み込む
            rvParcels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked. When the first visible position plus the
                    // visible rows reaches the item count (12 + 8 >= 20), the end is on screen and
                    // the next page is requested; this repeats on each further downward scroll
                    // there.
                    if (dy > 0) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loadMore()
                        }
                    }
                }
            })


            // Typing hands the query to the subclass. Clearing reloads through the subclass, then
            // resubmits the stored list to drop any UI filter.
            searchView.setUp(
                onSearching = {
                    filterParcels(it)
                },
                onSearchCleared = {
                    loadParcels()
                    parcelListAdapter.clearUiFilter()
                },
                resultSearchAdapter = ResultSearchAdapter()
            )
        }
    }

    override fun getContentView(): View {
        binding = ActivityParcelListBinding.inflate(layoutInflater)
        return binding.root
    }

    fun showProgressBar() {
        binding.progressBar.visible()
    }

    fun hideProgressBar() {
        binding.progressBar.gone()
    }

    val currentQuery: String get() = binding.searchView.getQuery()

    abstract fun loadMore()

    abstract fun loadParcels()

    abstract fun filterParcels(query: String)

    fun uiFilterParcelList(query: String) {
        parcelListAdapter.uiFilter(query)
        // Uses the same case-insensitive match as the adapter's filter, so the label equals the
        // rows shown; an empty query matches every item.
        val filterParcelCount = parcelListAdapter.originItems.count { it.contains(query, true) }
        binding.tvParcelsCount.text = LocaleUtils.getQuantityString(
            this,
            com.zalnotra.lopstation.R.plurals.format_parcels,
            filterParcelCount,
            filterParcelCount
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setUpViews reads binding, so it runs only after super.onCreate returns.
        setUpViews()
    }
}
