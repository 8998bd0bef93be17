package com.zalnotra.lmsandroid.reportproblem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.reportproblem.databinding.LayoutUploadMediaBinding

/**
 * The photos and videos picked for a report, with a button to pick one more from the gallery
 * while fewer than the maximum are picked.
 */
class UploadMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onRemoveItem(selectedItem: UploadFile)
        fun openGallery()
    }

    private var listener: Listener? = null
    private val adapter = UploadMediaAdapter { listener?.onRemoveItem(it) }
    private val binding: LayoutUploadMediaBinding

    init {
        orientation = VERTICAL
        binding = LayoutUploadMediaBinding.inflate(LayoutInflater.from(context), this)
        binding.rvMedia.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.adapter = adapter
        binding.btnSelectFromGallery.setOnClickListener { listener?.openGallery() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(files: List<UploadFile>) {
        adapter.mediaPaths = files.toList()
        binding.btnSelectFromGallery.isEnabled = files.size < getMaximumFilesToUpload()
    }

    /** as many as the app's ReportProblem.init set up */
    fun getMaximumFilesToUpload(): Int = ReportProblem.config.maxImages
}
