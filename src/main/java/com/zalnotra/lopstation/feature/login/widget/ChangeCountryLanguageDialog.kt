/*
 * Builds an AlertDialog where the user picks a country and then one of that country's languages,
 * and passes the country code and locale code to onSubmit. Picking a country refills the language
 * spinner. On Submit, both choices are looked up again by their displayed text; if no country name
 * matches, the dialog closes without calling onSubmit. Callers construct it and then call show.
 */
package com.zalnotra.lopstation.feature.login.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.i18n.Country
import com.zalnotra.lopstation.config.i18n.Language
import com.zalnotra.lopstation.databinding.DialogChangeCountryLanguageBinding
import com.zalnotra.lopstation.util.setItemPositionSelectedListener

class ChangeCountryLanguageDialog(
    context: Context,
    preselectedCountry: String,
    preselectedLanguage: String,
    val onSubmit: (country: String, language: String) -> Unit
) {

    private val dialog: Dialog

    init {
        val allCountries = Country.ALL_COUNTRIES
        val languagesMap = allCountries.associate { it.code to it.languages.toList() }
        val binding = DialogChangeCountryLanguageBinding.inflate(LayoutInflater.from(context), null, false)

        // The index is -1 when no country has the preselected code.
        val selectedCountry = allCountries
            .indexOfFirst { it.code == preselectedCountry }

        binding.countrySpinner.bindCountrySpinnerList(
            allCountries.map { it.name },
            allCountries.map { it.flag },
            selectedCountry,
        )
        // Refill the language spinner with the chosen country's languages
        binding.countrySpinner.setItemPositionSelectedListener { selectedIndex ->
            val selectedCountry = allCountries[selectedIndex]
            // Languages are listed in reverse of the country's order. The preselected language is
            // matched only if this country offers it; otherwise -1 is passed.
            val languages = languagesMap[selectedCountry.code]?.reversed() ?: listOf()
            binding.languageSpinner.bindSpinnerList(
                languages.map { context.getString(it.displayID) },
                languages.indexOfFirst { it.localeCode == preselectedLanguage },
            )
        }

        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.title_change_country_language)
            .setView(binding.root)
            .setNegativeButton("Cancel", null)
            .setPositiveButton("Submit") { _, _ ->
                val selectedCountry =
                    allCountries.firstOrNull { it.name == binding.countrySpinner.getSelectString() }
                        ?: return@setPositiveButton
                // Picks the first of the country's languages whose localized name equals the
                // spinner text, and falls back to Language.EN when none does.
                val selectedLanguage = languagesMap[selectedCountry.code]?.firstOrNull {
                    context.getString(it.displayID) == binding.languageSpinner.getSelectString()
                } ?: Language.EN
                onSubmit(selectedCountry.code, selectedLanguage.localeCode)
            }
            .create()
    }

    fun show() {
        dialog.show()
    }
}
