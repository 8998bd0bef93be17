/*
 * Runs the screen where a user files a new support request: issues are loaded through
 * RequestViewModel, and the user picks an issue, then an issue type, then fills an optional date
 * range or quantity, writes a description and attaches photos. Each widget listener pushes its
 * value into the view model. The view model answers with state changes (loading the issue list)
 * and one-off events (new issue types, sub-field kind, validity, photo list, submit result), and
 * the observers turn these into UI updates. A successful submit shows a dialog, and closing that
 * dialog opens the request list.
 */
package com.zalnotra.lopstation.feature.support.newrequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityRequestBinding
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestEvent
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestState
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity
import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.IssueType
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.model.SubIssueTypeField
import com.zalnotra.lopstation.uikit.showSuccessDialog
import com.zalnotra.lopstation.uikit.photo.CapturePhotoActivity
import com.zalnotra.lopstation.uikit.photo.PhotoAdapter
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.DefaultTextWatcher
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showSnackbar
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.setItemPositionSelectedListener
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements PhotoAdapter.Listener so that tapping clear on a photo row goes straight to the view
 * model, which then sends back an updated photo list.
 */
@AndroidEntryPoint
class RequestActivity : Hilt_RequestActivity(), PhotoAdapter.Listener {

    private val viewModel: RequestViewModel by viewModels()

    private lateinit var binding: ActivityRequestBinding

    /**
     * A single picker instance is created on first use. Its positive-button listener is added once
     * in setupListeners, and the same picker is shown on every tap of tvDateRange.
     */
    private val pickerRange by lazy { MaterialDatePicker.Builder.dateRangePicker().build() }
    private val photoAdapter by lazy { PhotoAdapter(this) }
    /**
     * Registered as a field initializer, so the launcher exists before the activity is started. A
     * result is used only when it is RESULT_OK and carries a PhotoModel with a non-blank
     * localPath.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imagePath =
                    result.data?.getSerializableExtra("result_photo_model") as? PhotoModel
                // The check is false when imagePath is null, so the !! on the next line only ever
                // runs on a non-null model.
                if (imagePath?.localPath.isNullOrBlank().not()) {
                    viewModel.addPhoto(imagePath!!)
                }
            }
        }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, RequestActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getPageName(): Int {
        return R.string.new_request_page
    }

    /**
     * binding is lateinit and is assigned only here, so this must run before initUi or any
     * listener reads it.
     */
    override fun getContentView(): View {
        binding = ActivityRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initUi gives the spinners their hint entries before the listeners are attached, and
     * observers come last so view model data binds onto ready views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        setupListeners()
        setupObservers()
    }

    override fun onClearPhotoClicked(photo: PhotoModel) {
        viewModel.deletePhoto(photo)
    }

    /**
     * The hint is put at index 0, so spinner position p maps to issues[p - 1]. For example, [A, B]
     * becomes [hint, A, B], and picking B at position 2 sends index 1.
     */
    private fun bindIssueList(issues: List<Issue>) {
        val mutableIssues = issues.map { it.name }.toMutableList()
        mutableIssues.add(0, getString(R.string.new_request_select_issue))
        binding.selectIssueSpinner.bindSpinnerList(mutableIssues, 0)
    }

    /**
     * A null or empty list only hides the spinner and leaves its previous entries in place.
     */
    private fun bindIssueTypeList(issueTypes: List<IssueType>?) {
        val isVisible = !issueTypes.isNullOrEmpty()
        binding.issueTypeSpinner.setVisible(isVisible)
        if (isVisible) {
            val mutableIssueTypes = issueTypes!!.map { it.name }.toMutableList()
            mutableIssueTypes.add(0, getString(R.string.new_request_issue_type))
            binding.issueTypeSpinner.bindSpinnerList(mutableIssueTypes, 0)
        }
    }

    /**
     * Runs on every sub-type change, so a value typed for the previous sub-type is never kept.
     */
    private fun bindSubIssueTypeField(subIssueTypeField: SubIssueTypeField?) {
        when (subIssueTypeField) {
            SubIssueTypeField.DATE_RANGE -> {
                binding.tvDateRange.visible()
                binding.edtQuantity.gone()
            }
            SubIssueTypeField.NUMBER -> {
                binding.tvDateRange.gone()
                binding.edtQuantity.visible()
            }
            else -> {
                binding.tvDateRange.gone()
                binding.edtQuantity.gone()
            }
        }
        binding.tvDateRange.text = null
        binding.edtQuantity.text = null
        // Clearing edtQuantity can fire its text watcher, which sends an empty string. This call
        // comes after it, so the stored value ends up null.
        viewModel.setSubIssueTypeValue(null)
    }

    /**
     * CLEAR_TOP brings an existing SupportActivity in the task to the front and removes the
     * activities above it, including this one.
     */
    private fun gotoRequestList() {
        SupportActivity.newIntent(this)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .also { startActivity(it) }
    }

    /**
     * Each spinner starts with only its hint entry, which is disabled so the user cannot select
     * it.
     */
    private fun initUi() {
        binding.selectIssueSpinner.bindSpinnerList(listOf(resources.getString(R.string.new_request_select_issue)), 0)
        binding.issueTypeSpinner.bindSpinnerList(listOf(resources.getString(R.string.new_request_issue_type)), 0)

        binding.selectIssueSpinner.disableFirstPosition()
        binding.issueTypeSpinner.disableFirstPosition()

        binding.layoutPhoto.rvPhotos.layoutManager = LinearLayoutManager(this@RequestActivity)
        binding.layoutPhoto.rvPhotos.adapter = photoAdapter
        binding.layoutPhoto.rvPhotos.addItemDecoration(
            DividerItemDecoration(
                binding.layoutPhoto.rvPhotos.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Selecting the hint at position 0 sends -1 to the view model.
     */
    private fun setupListeners() {
        // Position 0 of each spinner is the hint entry
        binding.selectIssueSpinner.setItemPositionSelectedListener { position ->
            viewModel.setSelectedIssue(position - 1)
        }

        binding.issueTypeSpinner.setItemPositionSelectedListener { position ->
            viewModel.setSelectedIssueType(position - 1)
        }

        pickerRange.addOnPositiveButtonClickListener {
            // The stored value joins the raw epoch-millisecond start and end with a dash, for
            // example 1000-2000. The formatted strings below are used only for display.
            val dateRangeValue = "${it.first}-${it.second}"

            val startDateStr = it.first.formatTime("yyyy-MM-dd")
            val endDateStr = it.second.formatTime("yyyy-MM-dd")
            // trimMargin strips everything up to each leading |. It also drops the blank first and
            // last lines, so the text shows the start date on one line and "- end date" on the
            // next.
            val dateRangeStr = """
                |$startDateStr
                |- $endDateStr
                |""".trimMargin()

            binding.tvDateRange.text = dateRangeStr
            viewModel.setSubIssueTypeValue(dateRangeValue)
        }

        binding.tvDateRange.setOnClickListener {
            // The picker's toString() serves as the fragment tag.
            pickerRange.show(supportFragmentManager, pickerRange.toString())
        }

        // Fires on every edit, so the view model always holds the current quantity text, including
        // an empty string.
        binding.edtQuantity.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setSubIssueTypeValue(text.toString())
            }
        })

        binding.edtDescribeRequest.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setDescription(text.toString())
            }
        })

        binding.btnSubmit.setOnClickListener {
            viewModel.submitRequest()
        }

        // Opens the capture screen. Its result is handled by startForResult above.
        binding.layoutPhoto.btnPlaceHolder.setOnClickListener {
            startForResult.launch(CapturePhotoActivity.newIntent(this))
        }
    }

    private fun setupObservers() {
        // Events are one-off UI commands. State, observed below, describes loading of the issue
        // list.
        viewModel.event.observeNonNull(this) {
            when (val event = it) {
                is RequestEvent.IssueTypesUpdated -> {
                    bindIssueTypeList(event.issueTypes)
                }
                is RequestEvent.SubIssueTypeUpdated -> {
                    bindSubIssueTypeField(event.subIssueTypeField)
                }
                is RequestEvent.ValidationUpdated -> {
                    // The submit button is enabled or disabled only through this event.
                    binding.btnSubmit.isEnabled = event.isValid
                }
                RequestEvent.CreatingTicket -> {
                    showLoading()
                }
                RequestEvent.CreateTicketSuccess -> {
                    hideLoading()
                    showCreateTicketSuccessDialog()
                }
                is RequestEvent.CreateTicketFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(event.message)
                }
                is RequestEvent.PhotosUpdated -> {
                    // A new list instance is passed each time, so the adapter always receives a
                    // fresh list to compare against the one it holds.
                    photoAdapter.submitList(event.photos.toMutableList())
                    // The placeholder that starts photo capture is hidden once the view model
                    // reports the photo limit has been reached.
                    binding.layoutPhoto.placeholderLayout.setVisible(event.canAddMorePhoto)
                }
            }
        }

        viewModel.state.observeNonNull(this) {
            when (val state = it) {
                RequestState.NotLoaded -> {
                    // Seeing NotLoaded triggers the fetch, and the view model then moves on to
                    // Loading and then to a loaded or failed state.
                    viewModel.getIssues()
                }
                RequestState.Loading -> {
                    showLoading()
                }
                is RequestState.IssuesLoaded -> {
                    hideLoading()
                    bindIssueList(state.issues)
                }
                is RequestState.IssuesLoadedFailed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(state.message)
                }
            }
        }
    }

    /**
     * Both pressing OK and dismissing the dialog lead to the request list.
     */
    private fun showCreateTicketSuccessDialog() {
        val notificationTitle = getString(R.string.create_request_success_title)
        val notificationMessage = getString(R.string.create_request_success_message)

        this.showSuccessDialog(title = notificationTitle,
            message = notificationMessage,
            positiveButton = R.string.ok,
            handlePositiveClick = { _, _ ->
                gotoRequestList()
            },
            onDismissListener = {
                gotoRequestList()
            }
        )
    }
}
