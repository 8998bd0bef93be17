/*
 * Shows the login entry screen: a courier-login button, a country/language button with the current
 * flag, a version label and a terms link that opens a web page. The host activity must implement
 * Delegate, which onAttach checks, and the view binding is usable only between getLayout and
 * onDestroyView. A country/language pick in the dialog is saved to I18NMgr with the company for
 * that country and shown on the button. The delegate is asked to restart the app only when the
 * language itself changed.
 */
package com.zalnotra.lopstation.feature.login.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.i18n.Company
import com.zalnotra.lopstation.config.i18n.Country
import com.zalnotra.lopstation.config.i18n.Language
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.databinding.FragmentAppFlowOptionsBinding
import com.zalnotra.lopstation.feature.login.activity.WebContentActivity
import com.zalnotra.lopstation.feature.login.widget.ChangeCountryLanguageDialog
import com.zalnotra.lopstation.util.setLeftDrawable
import com.zalnotra.lopstation.util.setVersionName
import java.util.Locale

class AppFlowOptionFragment: BaseLoginFragment() {

    companion object {
        private const val TAG = "AppFlowOptionFrgmt"
    }

    private lateinit var delegate: Delegate
    /**
     * Flattens every country's languages into one list and keeps only the first Language seen for
     * each localeCode, in country order; e.g. if two countries both list a language with code
     * "en", only the first country's entry stays.
     */
    private val languages = Country.ALL_COUNTRIES.fold(listOf<Language>(), { acc, country -> acc + country.languages})
        .fold(Pair(mutableSetOf<String>(), listOf<Language>()), { (seen, unique), v ->
        if (seen.add(v.localeCode)) {
            Pair(seen, unique + v)
        } else {
            Pair(seen, unique)
        }
    }).second

    private var _binding: FragmentAppFlowOptionsBinding? = null
    /**
     * Throws if read before getLayout has inflated the view or after onDestroyView has cleared it.
     */
    private val binding: FragmentAppFlowOptionsBinding get() = _binding!!

    private fun bindLanguageButton() {
        // The button shows the display text of the language matching the current locale code, or
        // the R.string.display_en text when no entry matches.
        languages.firstOrNull { it.localeCode == I18NMgr.instance.currentLanguage() }.apply {
            binding.btnLanguage.setText(this?.displayID?.let {
                it
            } ?: R.string.display_en)
        }
        // The flag is set only when the current country code matches a known country; otherwise
        // the left drawable is left as it is.
        Country.ALL_COUNTRIES.firstOrNull { it.code == I18NMgr.instance.currentCountryCode() }
            ?.apply { binding.btnLanguage.setLeftDrawable(this.flag, R.dimen.text_size_16) }
        binding.btnLanguage.setOnClickListener {
            showCountrySelectionDialog()
        }
    }

    private fun showCountrySelectionDialog() {
        val preselectedCountryCode = I18NMgr.instance.currentCountryCode()
        val preselectedLanguage = I18NMgr.instance.currentLanguage()
        ChangeCountryLanguageDialog(requireContext(),
            preselectedCountryCode, preselectedLanguage, fun(country: String, language: String) {
                // Read again before setCountry runs, so the check below compares the new choice
                // with the language that was active when the user confirmed.
                val preselectedLanguage = I18NMgr.instance.currentLanguage()
                LexLog.d(TAG, "preselectedLanguage: $preselectedLanguage")
                LexLog.d(TAG, "country: $country, language = $language")
                I18NMgr.instance.setCountry(country, language)
                // first throws if no company is listed for the chosen country code.
                I18NMgr.instance.setCompany(Company.COMPANIES
                    .first { it.country.code == country }.code)
                // These lookups also use first and throw if the dialog returns a code missing from
                // languages or ALL_COUNTRIES.
                languages.first { it.localeCode == language }.apply {
                    binding.btnLanguage.setText(this.displayID)
                }
                Country.ALL_COUNTRIES.first { it.code == country }.apply {
                    binding.btnLanguage.setLeftDrawable(this.flag, R.dimen.text_size_16)
                }
                // A change of country alone only updates the button; only a different language
                // triggers a restart.
                if (language != preselectedLanguage) {
                    LexLog.d(TAG, "Apply language change")
                    delegate.restartApp()
                }
            })
            .show()
    }

    override fun getLayout(container: ViewGroup?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        _binding = FragmentAppFlowOptionsBinding.inflate(LayoutInflater.from(context),
            container, false)
        return binding.root
    }

    /**
     * Called once per instance through BaseLoginFragment, so listeners are set on the first view
     * only.
     */
    override fun onInit() {
        binding.btnCourierLogin.setOnClickListener {
            delegate.showCourierFlow()
        }
        bindLanguageButton()
        binding.versionText.setVersionName()
        binding.tvTermsAndConditions.setOnClickListener {
            // Throws if the current country code is not in ALL_COUNTRIES; inside apply, code and
            // name refer to that country.
            Country.ALL_COUNTRIES.first { it.code == I18NMgr.instance.currentCountryCode() }.apply {
                val countryCode = this.code.lowercase(Locale.getDefault())
                val localDomain = Country.LZD_COUNTRIES.firstOrNull { it.name == name }?.localDomain ?: ""
                LexLog.d(TAG, "country code $countryCode")
                LexLog.d(TAG, "local domain $localDomain")
                // The same fixed link is opened for every country.
                val linkTerms = "https://portal.example/privacy_policy?locale=en"
                LexLog.d(TAG, "privacy link $linkTerms")
                WebContentActivity.start(requireContext(), linkTerms)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so delegate is always set before onInit can use it.
        if (context is Delegate) {
            delegate = context
        } else {
            throw IllegalStateException("Parent activity must implement delegate")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the host activity to open the courier login flow or restart the app after a
     * language change.
     */
    interface Delegate {
        fun showCourierFlow()
        fun restartApp()
    }
}
