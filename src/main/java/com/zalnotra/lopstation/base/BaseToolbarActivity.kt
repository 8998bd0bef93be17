/*
 * Base for toolbar screens. onCreate sets the subclass's content view, then makes that layout's
 * R.id.toolbar the action bar, titled with getPageName, whose navigation click calls
 * onBackPressed.
 */
package com.zalnotra.lopstation.base

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.zalnotra.lopstation.R

abstract class BaseToolbarActivity : BaseActivity() {

    companion object {
        private const val NO_BACK_INDICATOR = -1
    }

    private lateinit var toolbar: Toolbar

    /**
     * The default -1 equals NO_BACK_INDICATOR, so no custom indicator is set unless a subclass
     * supplies a drawable.
     */
    @get:DrawableRes
    open val indicator: Int = -1

    abstract fun getContentView(): View

    open fun backButtonEnable(): Boolean {
        return true
    }

    private fun setUpToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(backButtonEnable())
            if (indicator != NO_BACK_INDICATOR) {
                setHomeAsUpIndicator(indicator)
            }
            setTitle(getPageName())
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layout = getContentView()
        // Must run before setUpToolbar, whose findViewById needs a layout containing R.id.toolbar.
        setContentView(layout)
        setUpToolbar()
    }
}
