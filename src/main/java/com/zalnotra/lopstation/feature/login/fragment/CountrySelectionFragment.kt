/*
 * Shows a spinner of every country with its flag, headed by a prompt entry. Picking a real country
 * saves its code and its last listed language in I18NMgr, sets the company for that country, then
 * asks the host through Delegate to show the app flow options. The host activity must implement
 * Delegate, which onAttach checks, and the binding is usable only between getLayout and
 * onDestroyView.
 */
package com.zalnotra.lopstation.feature.login.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnotra.lopstation.config.i18n.Company
import com.zalnotra.lopstation.config.i18n.Country
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.databinding.FragmentCountrySelectionBinding
import com.zalnotra.lopstation.util.setItemPositionSelectedListener
import com.zalnotra.lopstation.util.setVersionName

class CountrySelectionFragment: BaseLoginFragment() {

    companion object {
        private const val TAG = "CountrySelectionFragment"
    }

    internal lateinit var delegate: Delegate

    private var _binding: FragmentCountrySelectionBinding? = null
    private val binding: FragmentCountrySelectionBinding get() = _binding!!

    override fun getLayout(container: ViewGroup?): View {
        _binding = FragmentCountrySelectionBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    override fun onInit() {
        val countriesData = mutableListOf<String>()
        Country.ALL_COUNTRIES.forEach { countriesData.add(it.name) }
        val flagData = mutableListOf<Int>()
        Country.ALL_COUNTRIES.forEach { flagData.add(it.flag) }
        // Inserting the prompt shifts names by one, so spinner position 1 is the first country,
        // while flagData gets no entry for the prompt.
        countriesData.add(0, "Please select country")
        binding.countrySpinner.bindCountrySpinnerList(countriesData, flagData, 0, true)
        binding.countrySpinner.setItemPositionSelectedListener {
            // Position 0 is the prompt and does nothing.
            if (it > 0) {
                // The picked row is matched back to a country by its name.
                Country.ALL_COUNTRIES.firstOrNull { country -> country.name == countriesData[it] }?.apply {
                    // The country's last listed language becomes the default language.
                    I18NMgr.instance.setCountry(this.code, this.languages.last().localeCode)
                    // Throws if no company is listed for this country code.
                    I18NMgr.instance.setCompany(Company.COMPANIES.first { it.country.code == code }.code)
                    delegate.showAppFlowOptions()
                }
            }
        }
        binding.versionText.setVersionName()
    }

    /**
     * Implemented by the host activity to move on once a country is chosen.
     */
    interface Delegate {
        fun showAppFlowOptions()
    }
}
