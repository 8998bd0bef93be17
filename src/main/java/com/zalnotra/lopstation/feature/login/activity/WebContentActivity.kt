/*
 * Shows a web page in a WebView. start() logs the address and passes it as an intent extra, and
 * onCreate loads it once the layout is set.
 */
package com.zalnotra.lopstation.feature.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.databinding.ActivityWebContentBinding

class WebContentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra(URL)
        // Without the extra nothing is loaded and the WebView stays empty.
        url?.let {
            initView(it)
        }

    }

    private fun initView(url: String) {
        binding.webView.loadUrl(url)
    }

    companion object {
        private const val URL = "arg_url"

        fun start(context: Context, url: String) {
            // The address is logged at debug level before the launch.
            LexLog.d("WebContentActivity", "open $url")
            val intent = Intent(context, WebContentActivity::class.java).putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
