/*
 * Lets the user pick a display language from the current country's languages and restarts through
 * the splash screen when a different one is picked. The country is found once from the code
 * I18NMgr reports, and its languages are listed in reverse order. The spinner starts on the
 * current language. Choosing another entry stores that language's locale code through I18NMgr,
 * then launches SplashActivity.
 */
package com.zalnotra.lopstation.feature.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.i18n.Country
import com.zalnotra.lopstation.config.i18n.Language
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.databinding.ActivityLanguageBinding
import com.zalnotra.lopstation.feature.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LanguageActivity::class.java)
        }
    }

    @Inject
    lateinit var i18NMgr: I18NMgr

    private lateinit var binding: ActivityLanguageBinding

    /**
     * Keyed by country code; if two countries shared a code, toMap would keep the later one's
     * languages.
     */
    private val languageMap: Map<String, List<Language>> by lazy {
        Country.ALL_COUNTRIES.map { it.code to it.languages.toList() }.toMap()
    }

    /**
     * first throws NoSuchElementException when no country in ALL_COUNTRIES has the code returned
     * by currentCountryCode().
     */
    private val country: Country by lazy {
        Country.ALL_COUNTRIES.first { it.code == i18NMgr.currentCountryCode() }
    }

    /**
     * Reversed, so a country with languages [A, B] shows B then A; spinner positions index into
     * this reversed list.
     */
    private val languages: List<Language> by lazy {
        languageMap[country.code]?.reversed() ?: emptyList()
    }

    private val languageSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Does nothing when the entry already matches the current language, which also covers
            // a selection event for the preselected position.
            if (languages[position].localeCode != i18NMgr.currentLanguage()) onLanguageSelected(languages[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun onLanguageSelected(language: Language) {
        i18NMgr.setLanguage(language.localeCode)
        startActivity(SplashActivity.newIntent(this))
    }

    override fun getContentView(): View {
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvCountry.text = country.name
        binding.ivCountry.setImageDrawable(ContextCompat.getDrawable(this, country.flag))
        // indexOfFirst gives -1 when the current language isn't among this country's languages.
        binding.languageSpinner.bindSpinnerList(languages.map { getString(it.displayID) }, languages.indexOfFirst { it.localeCode == i18NMgr.currentLanguage() })
        binding.languageSpinner.setOnItemSelectedListener(languageSelectedListener)
    }

    override fun getPageName() = R.string.title_country_and_language
}
