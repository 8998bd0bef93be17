/*
 * Binds one media row: thumbnail or placeholder, play icon and duration label for videos, and the
 * row position stored on the remove button for the adapter's click handler.
 */
package com.zalnotra.lmsandroid.reportproblem.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.reportproblem.R
import com.zalnotra.lmsandroid.reportproblem.databinding.ItemMediaBinding
import com.zalnotra.lmsandroid.reportproblem.util.toDisplayedDuration

class UploadMediaViewHolder(private val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uploadFile: UploadFile, position: Int) {
        binding.run {
            val isVideo = uploadFile is UploadFile.Video
            val durationString = (uploadFile as? UploadFile.Video)?.let { it.duration.toDisplayedDuration() }
            // tvDuration is only filled for videos with a duration string; otherwise it is hidden
            // so a recycled row does not keep an earlier value.
            if (isVideo && durationString != null) {
                tvDuration.text = durationString
                // A blank duration string hides the label even for a video.
                tvDuration.visibility = if (durationString.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                tvDuration.visibility = View.GONE
            }
            // Selection state follows the video flag on every bind, so recycled rows do not keep
            // an earlier value.
            ivThumb.isSelected = isVideo
            ivPlay.visibility = if (isVideo) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Set on each bind because holders are reused; the adapter reads this tag to look up
            // the item when remove is tapped.
            ivRemove.tag = position

            // A null bitmap, as decodeFile returns when it cannot read the thumbnail, falls back
            // to the placeholder drawable.
            uploadFile.displayedBitmap
                ?.let { ivThumb.setImageBitmap(it) }
                ?: ivThumb.apply {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_place_holder))
                }
        }
    }
}
