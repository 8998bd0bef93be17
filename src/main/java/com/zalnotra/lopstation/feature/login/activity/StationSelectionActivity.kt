/*
 * Lets the user pick a station type from a spinner and a station name from an autocomplete list,
 * then saves the choice and opens the home screen. The activity watches two streams from the view
 * model. The state stream starts the first fetch, then fills the list and the spinner. The event
 * stream drives the loading indicator, save results and whether the current selection is valid.
 * User input goes back to the view model: a spinner change calls changeStationMode, picking a name
 * calls setSelectedStation, and the proceed button calls saveSelectedStation. Whether back
 * navigation is offered comes from an intent extra set by the two launch helpers.
 */
package com.zalnotra.lopstation.feature.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityStationSelectionBinding
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionEvent
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionState
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.util.hideKeyboard
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setItemPositionSelectedListener
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StationSelectionActivity : Hilt_StationSelectionActivity() {

    private val viewModel: StationSelectionViewModel by viewModels()

    private lateinit var binding: ActivityStationSelectionBinding

    /**
     * Read lazily from the launching intent; when the extra is absent it is false, so back
     * navigation is off.
     */
    private val canGoBack by lazy { intent.getBooleanExtra(EXTRA_CAN_GO_BACK, false) }

    override fun backButtonEnable() = canGoBack

    /**
     * The helpers called from onCreate read binding, so this assignment must already have run by
     * then.
     */
    override fun getContentView(): View {
        binding =
            ActivityStationSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spinner list is filled before observers run, so selectedMode and bindStationSpinner
        // always work on a populated spinner.
        setupViews()
        setListeners()
        initObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_station, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> {
                // Refresh fetches the station list again, and the result arrives through the state
                // observer.
                viewModel.fetchStations()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun bindStationListView(stations: List<Station>) {
        // Only the names reach the adapter, sorted for display, so a selection is later reported
        // by its text, not by its list position.
        val names = stations.map { it.name }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            names.sorted()
        )
        binding.stationTv.setAdapter(adapter)
        // A threshold of 1 shows matching suggestions after the first typed character.
        binding.stationTv.threshold = 1

        // With at most one station there is nothing to choose, so the field is filled in and locked
        if (names.size <= 1) {
            binding.stationTv.setFocusable(false)
            // Passing false sets the text without filtering, so no dropdown opens. An empty list
            // leaves the field blank.
            binding.stationTv.setText(names.firstOrNull() ?: "", false)
            binding.stationTv.setOnTouchListener(null)
        } else {
            binding.stationTv.setFocusable(true)
            binding.stationTv.setFocusableInTouchMode(true)
            // A touch opens the full dropdown. Returning false lets the view still handle the
            // touch itself.
            binding.stationTv.setOnTouchListener { v, _ ->
                binding.stationTv.showDropDown()
                v.performClick()
                false
            }
        }

    }

    private fun bindStationSpinner(mode: StationMode) {
        // Maps the mode to its position in enum order, the same order setupViews used: the second
        // enum value gives index 1. The position is only set when it differs from the current one.
        val index = StationMode.values().indexOfFirst { value -> value == mode }
        if (binding.stationTypeSpinner.getSelectedPosition() != index) {
            binding.stationTypeSpinner.setSelectPosition(index)
        }
    }

    private fun initObservers() {
        viewModel.state.observeNonNull(this) {
            with(it) { when (this) {
                // NotLoaded starts the fetch itself, so the first observation loads the stations
                // without user action.
                StationSelectionState.NotLoaded -> viewModel.fetchStations()
                is StationSelectionState.Loaded -> {
                    bindStationListView(stations)
                    bindStationSpinner(mode)
                }
                is StationSelectionState.Error -> showMessage(message)
            } }
        }

        viewModel.event.observeNonNull(this) {
            with(it) { when (this) {
                StationSelectionEvent.ShowLoading -> showLoading()
                StationSelectionEvent.HideLoading -> hideLoading()
                StationSelectionEvent.SaveAccountSuccess -> {
                    startActivity(HomeActivity.newIntent(this@StationSelectionActivity))
                }
                is StationSelectionEvent.SaveAccountFailed -> showMessage(message)
                is StationSelectionEvent.OnSelectedStationChanged -> {
                    // An invalid selection clears the typed text and disables proceed, so saving
                    // needs a valid pick.
                    if (!isValid) binding.stationTv.setText("")
                    binding.proceedBtn.isEnabled = isValid
                }
            } }
        }
    }

    private fun setListeners() {
        binding.stationTypeSpinner.setItemPositionSelectedListener {
            viewModel.changeStationMode(selectedMode)
        }
        binding.stationTv.setOnItemClickListener { _, v, _, _ ->
            v.hideKeyboard()
            // Sends the displayed name together with the mode now shown in the spinner.
            viewModel.setSelectedStation(binding.stationTv.text.toString(), selectedMode)
        }
        binding.proceedBtn.setOnClickListener {
            viewModel.saveSelectedStation()
        }
    }

    private fun setupViews() {
        // Labels are built from each mode's string resource in enum order, so a spinner position
        // equals the enum index.
        binding.stationTypeSpinner.bindSpinnerList(
            list = StationMode.values().toList().map { getString(it.value) },
            position = 0
        )
    }

    /**
     * Turns the spinner position back into a mode, which depends on the order set in setupViews.
     */
    private val selectedMode: StationMode
        get() = binding.stationTypeSpinner.getSelectedPosition().let {
            StationMode.values().toList()[it]
        }

    override fun getPageName(): Int = R.string.station_selection

    private fun showMessage(message: String?) {
        binding.rootView.showSnackbar(message)
    }

    companion object {
        private const val EXTRA_CAN_GO_BACK = "EXTRA_CAN_GO_BACK"

        /**
         * Opened on top of the caller with back enabled.
         */
        fun launch(context: Context) {
            val intent = Intent(context, StationSelectionActivity::class.java).apply {
                putExtra(EXTRA_CAN_GO_BACK, true)
            }
            context.startActivity(intent)
        }

        fun launchWithNewTask(context: Context) {
            val intent = Intent(context, StationSelectionActivity::class.java).apply {
                putExtra(EXTRA_CAN_GO_BACK, false)
                // The screen becomes the root of a fresh task with earlier activities cleared, so
                // back is disabled because there is nothing to return to.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
