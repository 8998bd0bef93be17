/*
 * Full-screen viewer that loads one image, passed as an intent extra, into the layout's image view
 * behind a transparent status bar, and closes when the close button is tapped.
 */
package com.zalnotra.lopstation.uikit.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnotra.lopstation.databinding.ActivityGalleryZoomableBinding
import com.zalnotra.lopstation.uikit.ScreenUtils
import com.zalnotra.lopstation.util.ImageUtils

class ZoomableGalleryActivity : AppCompatActivity() {
    companion object {
        private const val IMAGE_URL = "image_url"

        fun newIntent(context: Context, imageUrl: String): Intent {
            return Intent(context, ZoomableGalleryActivity::class.java).apply {
                this.putExtra(IMAGE_URL, imageUrl)
                // With CLEAR_TOP and SINGLE_TOP, activities above an existing instance are
                // cleared, and an instance already on top is reused rather than stacked.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    /**
     * Read on first access in onCreate; a missing extra becomes an empty string instead of null.
     */
    private val imageUrl by lazy { intent.getStringExtra(IMAGE_URL) ?: "" }
    private lateinit var binding: ActivityGalleryZoomableBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGalleryZoomableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenUtils.transparentStatusBar(this)

        ImageUtils.loadImageUrl(imageUrl, binding.imageView)
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }
}
