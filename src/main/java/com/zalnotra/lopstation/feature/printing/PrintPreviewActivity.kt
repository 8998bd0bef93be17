/*
 * Hosts the PDF preview fragment and hands it the URL and preview-only flag taken from the
 * launching intent. Callers open it through start, which packs both extras; the lazy properties
 * read them back when setupViews first runs. A missing URL becomes an empty string, and a missing
 * flag becomes false.
 */
package com.zalnotra.lopstation.feature.printing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityPrintPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrintPreviewActivity : Hilt_PrintPreviewActivity() {

    private lateinit var binding: ActivityPrintPreviewBinding
    /**
     * Read on first access; with no extra, an empty string is passed on to the fragment unchecked.
     */
    private val url by lazy { intent.getStringExtra(EXTRA_URL) ?: "" }
    private val previewOnly by lazy { intent.getBooleanExtra(EXTRA_PREVIEW_ONLY, false) }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_PREVIEW_ONLY = "EXTRA_PREVIEW_ONLY"

        /**
         * previewOnly defaults to false, the same default used when the extra is read back.
         */
        fun start(context: Context, url: String, previewOnly: Boolean = false) {
            val intent = Intent(context, PrintPreviewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_PREVIEW_ONLY, previewOnly)
            context.startActivity(intent)
        }
    }

    /**
     * Returns a string resource id rather than text.
     */
    override fun getPageName(): Int = R.string.pdf_preview

    fun getContentView(): View {
        // Assigned here; onCreate calls getContentView to build the screen.
        binding = ActivityPrintPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())

        if (savedInstanceState == null) setupViews()
    }

    /**
     * replace with a tag puts in one fragment per call; it runs only on the first onCreate, and after
     * recreation the restored fragment is kept.
     */
    private fun setupViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PrintPreviewFragment.newInstance(url, previewOnly), "PrintPreviewFragment")
            .commit()
    }

}
