/*
 * Shows the status of the newest report-log upload job, and lets the user start a new report or
 * share a screenshot of the screen. In onCreate the activity observes the unique work
 * "report-log". The id of its first WorkInfo is used to load a LogEntity from LogRepository, which
 * displayLog renders; every other stored log is then removed. The report button opens a
 * description dialog. Media picked from the gallery goes through ExtractBitmapWorker into the view
 * model, whose uploadFiles LiveData refreshes the dialog. Submitting the dialog resets the view
 * and starts UploadLogWorker with the description, the selected file paths and a version string.
 */
package com.zalnotra.lmsandroid.reportproblem.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.reportproblem.R
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.database.LogEntity
import com.zalnotra.lmsandroid.reportproblem.databinding.ActivityReportLogBinding
import com.zalnotra.lmsandroid.reportproblem.databinding.DialogReportProblemDescriptionBinding
import com.zalnotra.lmsandroid.reportproblem.model.ReportError
import com.zalnotra.lmsandroid.reportproblem.model.ReportState
import com.zalnotra.lmsandroid.reportproblem.model.getIcon
import com.zalnotra.lmsandroid.reportproblem.model.getMessage
import com.zalnotra.lmsandroid.reportproblem.model.getTitle
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository
import com.zalnotra.lmsandroid.reportproblem.util.addTo
import com.zalnotra.lmsandroid.reportproblem.util.defaultSchedulers
import com.zalnotra.lmsandroid.reportproblem.util.observeNonNull
import com.zalnotra.lmsandroid.reportproblem.viewmodel.ReportEvent
import com.zalnotra.lmsandroid.reportproblem.viewmodel.ReportLogViewModel
import com.zalnotra.lmsandroid.reportproblem.widget.UploadFile
import com.zalnotra.lmsandroid.reportproblem.widget.UploadMediaView
import com.zalnotra.lmsandroid.reportproblem.worker.ExtractBitmapWorker
import com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker
import com.zalnotra.lmsandroid.tools.LexLog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import mtopsdk.mtop.domain.EnvModeEnum

/**
 * Builds a new SimpleDateFormat per call in the device locale, so no formatter is shared between
 * threads; the time is epoch milliseconds.
 */
fun formatTime(time: Long, pattern: String = "dd/MM HH:mm"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/**
 * Hilt fills logRepository during super.onCreate, so the repository must not be touched before
 * that call runs.
 */
@AndroidEntryPoint
class ReportLogActivity : Hilt_ReportLogActivity() {
    companion object {
        private const val TAG = "ReportLogActivity"
        /**
         * Unique work name for extraction, so that with REPLACE a new pick cancels any extraction
         * still pending from an earlier pick.
         */
        private const val EXTRACT_BITMAP_WORK = "extract_bitmap_work"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_USER_NAME = "extra_user_name"
        /**
         * onActivityResult handles a gallery result only when it carries this code.
         */
        private const val SELECT_MEDIA_TO_UPLOAD_REQUEST_CODE = 100

        /**
         * The user values default to ReportProblem's courier values. CLEAR_TOP with SINGLE_TOP
         * reuses an existing instance at the top of the task instead of stacking a second one.
         */
        fun start(context: Context, userId: String = ReportProblem.courierId, userName: String = ReportProblem.courierName) =
            context.startActivity(Intent(context, ReportLogActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            ).putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_USER_NAME, userName))
    }

    @Inject
    lateinit var logRepository: LogRepository

    // Lazy, so the WorkManager instance is looked up on first use, once the activity exists as a
    // Context.
    private val workManagerInstance: WorkManager by lazy { WorkManager.getInstance(this) }

    // Read once, on first access; a missing extra becomes an empty string, as does a missing user
    // name below.
    internal val userId: String by lazy { intent.getStringExtra(EXTRA_USER_ID) ?: "" }

    internal val userName: String by lazy { intent.getStringExtra(EXTRA_USER_NAME) ?: "" }

    private lateinit var binding: ActivityReportLogBinding
    // Stays null until the dialog is first built; the uploadFiles observer checks it before
    // touching dialogBinding.
    private var additionalInfoDialog: AlertDialog? = null
    // Replaced each time the dialog is rebuilt. onActivityResult checks isInitialized because a
    // pick result can arrive without any dialog having been created.
    private lateinit var dialogBinding: DialogReportProblemDescriptionBinding
    private val disposable = CompositeDisposable()
    // Captured from the layout in onCreate so resetView can restore the step labels after a
    // failure has replaced them with error text.
    private var defaultGeneratedLabel: CharSequence = ""
    private var defaultUploadedLabel: CharSequence = ""

    // Built directly rather than through a ViewModelProvider, so it belongs to this activity
    // object alone.
    internal val viewModel = ReportLogViewModel()

    // Deletes every stored log row except the one for workId, so the table keeps only the job
    // being shown.
    private fun cleanupOtherJobsExcept(workId: String) {
        logRepository.removeAllLogsExcept(workId)
            .defaultSchedulers()
            .subscribe({
                LexLog.e(TAG, "remove all logs create and share screenshot except $workId")
            }, {
                LexLog.e(TAG, "can't clean up", it)
            })
    }

    // Only sets fields and never clears them, which is why the report flow calls resetView first.
    // A timestamp above 0 marks a step as reached with a green dot; 0 leaves the step as it was.
    // Example: createdAt and generatedAt set, successAt 0, failedAt set with NoInternet gives
    // green created and generated rows and a red uploaded row showing the failedAt time.
    private fun displayLog(log: LogEntity) {
        showEmptyView(false)
        val state = ReportState.fromState(log)
        binding.tvAppVersion.text = log.appVersion
        binding.tvStatus.text = state.getTitle(this)
        val icon = state.getIcon(this)
        // A null icon leaves ivStatus at its current visibility, which is GONE after resetView.
        if (icon != null) {
            binding.ivStatus.setImageDrawable(icon)
            binding.ivStatus.visibility = View.VISIBLE
        }
        binding.tvMessageDetail.visibility = View.VISIBLE
        binding.tvMessageDetail.text = state.getMessage(this)
        binding.tvUserReportLabel.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.VISIBLE
        binding.tvUserName.text = "$userId || $userName"
        if (log.createdAt > 0) {
            binding.tvCreatedAt.text = formatTime(log.createdAt)
            binding.ivCreated.setImageDrawable(getDrawable(R.drawable.ic_green_dot))
        }
        if (log.generatedAt > 0) {
            binding.tvGeneratedAt.text = formatTime(log.generatedAt)
            binding.ivGenerated.setImageDrawable(getDrawable(R.drawable.ic_green_dot))
        }

        if (log.successAt > 0) {
            binding.tvUploaded.text = getString(R.string.report_uploaded)
            binding.tvUploadedAt.text = formatTime(log.successAt)
            binding.ivUploaded.setImageDrawable(getDrawable(R.drawable.ic_green_dot))
        }
        // The is-check smart-casts state, so reportError can be read from it.
        if (log.failedAt > 0 && state is ReportState.Failed) {
            when (state.reportError) {
                // A missing log counts as a failure of the generate step, so the red dot goes on
                // the generated row, not on the uploaded row.
                ReportError.LogNotFound -> {
                    binding.tvGenerated.text = getString(R.string.report_generated_failed)
                    binding.tvGeneratedAt.text = formatTime(log.failedAt)
                    binding.ivGenerated.setImageDrawable(getDrawable(R.drawable.ic_red_dot))
                }
                is ReportError.UpstreamError -> {
                    binding.tvUploaded.text = getString(R.string.report_upload_failed)
                    binding.tvUploadedAt.text = formatTime(log.failedAt)
                    binding.ivUploaded.setImageDrawable(getDrawable(R.drawable.ic_red_dot))
                    binding.tvTraceId.visibility = View.VISIBLE
                    binding.tvTraceIdLabel.visibility = View.VISIBLE
                    binding.tvTraceId.text = state.reportError.traceId
                    binding.tvErrorCode.visibility = View.VISIBLE
                    binding.tvErrorMessage.visibility = View.VISIBLE
                    // An upstream error with a null or empty message shows a fixed fallback string
                    // instead of a blank line.
                    binding.tvErrorMessage.text = if (state.reportError.errorMessage.isNullOrEmpty()) getString(R.string.no_message_from_mtop) else state.reportError.errorMessage
                }
                ReportError.NetworkUnstable, ReportError.NoInternet -> {
                    binding.tvUploaded.text = getString(R.string.report_upload_failed)
                    binding.tvUploadedAt.text = formatTime(log.failedAt)
                    binding.ivUploaded.setImageDrawable(getDrawable(R.drawable.ic_red_dot))
                }
            }
        }
    }

    // Only the first row returned is shown. An empty list leaves the screen unchanged, and a read
    // error is only logged.
    private fun displayMostRecentLog(id: String) {
        logRepository.getLog(id).defaultSchedulers().subscribe({
            if (it.isNotEmpty()) displayLog(it.first())
        }, {
            LexLog.e(TAG, "No log found from local database")
        }).addTo(disposable)
    }

    // Reverses everything displayLog can set: timestamps cleared, labels restored, dots grey, and
    // the status and error views hidden.
    internal fun resetView() {
        binding.tvCreatedAt.text = ""
        binding.tvGeneratedAt.text = ""
        binding.tvUploadedAt.text = ""
        binding.tvGenerated.text = defaultGeneratedLabel
        binding.tvUploaded.text = defaultUploadedLabel
        with(R.drawable.ic_grey_dot) {
            binding.ivCreated.setImageDrawable(getDrawable(this))
            binding.ivGenerated.setImageDrawable(getDrawable(this))
            binding.ivUploaded.setImageDrawable(getDrawable(this))
        }
        binding.ivStatus.visibility = View.GONE
        binding.tvTraceId.visibility = View.GONE
        binding.tvTraceIdLabel.visibility = View.GONE
        binding.tvErrorCode.visibility = View.GONE
        binding.tvErrorMessage.visibility = View.GONE
        binding.tvUserReportLabel.visibility = View.GONE
        binding.tvUserName.visibility = View.GONE
        binding.ivStatus.visibility = View.GONE
        binding.tvMessageDetail.visibility = View.GONE
    }

    // fromCallable delays the disk write until subscription, so it runs on whatever scheduler
    // defaultSchedulers applies. The fixed file name means each screenshot overwrites the last.
    // The quality value 90 has no effect for lossless PNG. The authority "$packageName.provider"
    // must match a FileProvider whose paths cover cache/images; otherwise getUriForFile throws and
    // the error reaches onError.
    private fun saveImage(image: Bitmap): Single<Uri> {
        return Single.fromCallable {
            val imagesFolder = File(cacheDir, "images")
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }

            FileProvider.getUriForFile(this, "$packageName.provider", file)
        }
    }

    // The read-URI grant lets the receiving app open the content URI without file permissions of
    // its own.
    private fun shareImageUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        startActivity(intent)
    }

    // Shows either the empty placeholder or mainView, never both.
    private fun showEmptyView(isVisible: Boolean) {
        binding.ivEmpty.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvEmpty.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.mainView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Builds a fresh dialog and binding on every call. Dismissing it, by submit or cancel, resets
    // the view model's selection. The positive button gets a null listener so AlertDialog adds no
    // auto-dismiss; the real handler is attached in the show listener.
    private fun showOptionalDescriptionDialog(onSubmit: (String) -> Unit) {
        dialogBinding = DialogReportProblemDescriptionBinding.inflate(LayoutInflater.from(this))
        additionalInfoDialog = AlertDialog.Builder(this)
            .setTitle(R.string.report_problem)
            .setView(dialogBinding.root)
            .setOnDismissListener { viewModel.reset() }
            .setPositiveButton(getString(R.string.btn_submit), null)
            .setNegativeButton(getString(R.string.btn_cancel)) { dialog, _ -> dialog.dismiss() }
            .create()
        dialogBinding.uploadMediaView.setListener(object : UploadMediaView.Listener {
            override fun onRemoveItem(selectedItem: UploadFile) {
                viewModel.removeSelectedFile(selectedItem)
            }

            override fun openGallery() {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/*", "video/*")
                    )
                }
                startActivityForResult(intent, SELECT_MEDIA_TO_UPLOAD_REQUEST_CODE)
            }
        })
        // The positive button is wired after showing so the dialog stays open when validation fails
        additionalInfoDialog?.setOnShowListener {
            val positiveButton = (additionalInfoDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                // A blank or whitespace-only description shows an inline error and keeps the
                // dialog open. Otherwise the error is cleared, the dialog is dismissed and the
                // untrimmed text goes to onSubmit.
                if (dialogBinding.etDescription.text.toString().isBlank()) {
                    dialogBinding.layoutDescription.isErrorEnabled = true
                    dialogBinding.layoutDescription.error = getString(R.string.this_field_is_required)
                } else {
                    dialogBinding.layoutDescription.isErrorEnabled = false
                    dialogBinding.layoutDescription.error = null
                    additionalInfoDialog?.dismiss()
                    onSubmit.invoke(dialogBinding.etDescription.text?.toString() ?: "")
                }
            }
        }
        additionalInfoDialog?.show()
    }

    // Only a successful result with the media request code is handled. A null data URI or an
    // unknown MIME type produces a toast instead of starting any work.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_MEDIA_TO_UPLOAD_REQUEST_CODE) {
            data?.data?.let { uri ->
                val type = contentResolver.getType(uri)
                if (type == null) {
                    showMessage(getString(R.string.unsupported_file_type_error))
                    return
                }
                val extractBitmapRequest = ExtractBitmapWorker.create(uri, type)
                val id = extractBitmapRequest.id
                // Enqueues extraction as unique work with REPLACE, then observes this request's
                // id, bound to the activity lifecycle.
                workManagerInstance.beginUniqueWork(EXTRACT_BITMAP_WORK, ExistingWorkPolicy.REPLACE, extractBitmapRequest).enqueue()
                workManagerInstance.getWorkInfoByIdLiveData(id).observe(this, { info ->
                    info ?: return@observe
                    // Only SUCCEEDED is handled. A missing upload path or thumbnail ends the
                    // update. Duration is optional, as it may be absent for images.
                    if (info.state == WorkInfo.State.SUCCEEDED) {
                        val outputData = info.outputData
                        val uploadFilePath = outputData.keyValueMap["xUploadFilePath"] as? String ?: return@observe
                        val thumbnail = outputData.keyValueMap["xDisplayedThumbnail"] as? String ?: return@observe
                        val duration = outputData.keyValueMap["xDuration"] as? Long
                        if (!::dialogBinding.isInitialized) return@observe
                        // The view's maximum file count is passed along so the view model can
                        // report a WarningExceedMaximumItemsToUpload event instead of adding the
                        // file.
                        viewModel.setData(type, uploadFilePath, thumbnail, duration, dialogBinding.uploadMediaView.getMaximumFilesToUpload())
                    }
                })
            } ?: showMessage(getString(R.string.no_file_selected_error))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The default labels must be captured before any displayLog call can overwrite them.
        defaultGeneratedLabel = binding.tvGenerated.text
        defaultUploadedLabel = binding.tvUploaded.text
        setTitle(R.string.report_log)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The file list is pushed only while the dialog is showing; a dialog opened later starts
        // from its own view.
        viewModel.uploadFiles.observe(this) { files ->
            if (additionalInfoDialog != null && additionalInfoDialog!!.isShowing) {
                dialogBinding.uploadMediaView.setData(files)
            }
        }
        viewModel.event.observe(this) {
            when (it) {
                is ReportEvent.Error -> {
                    showMessage(it.message)
                }
                is ReportEvent.WarningExceedMaximumItemsToUpload -> {
                    showMessage(
                        getString(
                            R.string.warning_report_exceed_maximum_uploaded_items,
                            it.maxItems
                        )
                    )
                }
            }
        }

        // The first WorkInfo's UUID string is the key of the log row to show. An empty list shows
        // the empty view instead.
        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData("report-log")
            .observeNonNull(this) {
                val id = it.firstOrNull()?.id?.toString()
                if (id != null) {
                    displayMostRecentLog(id)
                    cleanupOtherJobsExcept(id)
                } else {
                    showEmptyView(true)
                }
            }
        binding.btnReport.setOnClickListener {
            showOptionalDescriptionDialog { description ->
                resetView()
                // PREPARE maps to "Staging", both test modes map to "Daily", and any other mode
                // gives an empty label.
                val env = when (EnvComponentUtils.getConfigEnvMode()) {
                    EnvModeEnum.PREPARE -> "Staging"
                    EnvModeEnum.TEST, EnvModeEnum.TEST_SANDBOX -> "Daily"
                    else -> ""
                }
                val mtlBuildId = if (ReportProblem.mtlBuildId.isNotBlank()) "(${ReportProblem.mtlBuildId})" else ""
                // Example: version "1.2.3", build id "456" and PREPARE give "1.2.3 (456) Staging".
                // A blank build id with another mode gives "1.2.3" followed by two spaces.
                val androidVersion = AppInfoUtil.getAppVersion(this) + " " + mtlBuildId + " " + env
                // The upload paths of the selected files are sent, or an empty array when the view
                // model holds no list.
                UploadLogWorker.startWorker(
                    this,
                    userId,
                    userName,
                    description,
                    viewModel.uploadFiles.value?.map { it.uploadPath }?.toTypedArray() ?: emptyArray(),
                    androidVersion
                )
            }
        }

        binding.btnTakeScreenshot.setOnClickListener {
            // Draws the whole window's root view into a full-size ARGB_8888 bitmap, then saves it
            // and offers it through a share intent.
            val view = window.decorView.rootView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            saveImage(bitmap)
                .defaultSchedulers()
                .subscribe({
                    shareImageUri(it)
                }, {
                    LexLog.e(TAG, "can't create and share screenshot", it)
                })
                .addTo(disposable)
        }
    }

    // Cancels any pending extraction and disposes the log-read and screenshot subscriptions held
    // in the disposable.
    override fun onDestroy() {
        workManagerInstance.cancelUniqueWork(EXTRACT_BITMAP_WORK)
        disposable.dispose()
        super.onDestroy()
    }

    // Home acts as back. Returning true marks every menu item as handled, including any that are
    // not home.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
