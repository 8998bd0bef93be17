/*
 * Stores the user's chosen language in the default SharedPreferences and builds a Context whose
 * resources use it. onAttach reads the saved language, falling back to the device language, and
 * hands it to setLocale. setLocale saves it again and wraps the context in a configuration for
 * that locale, picking the API path by SDK level. updateConfigurationIfSupported fills in the
 * saved language only when the given Configuration carries no locale.
 */
package com.zalnotra.lopstation.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    private const val DEFAULT_LANGUAGE = "en"

    private fun getPersistedData(context: Context, defaultLanguage: String): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // DEFAULT_LANGUAGE applies only when the lookup yields null; an absent key already returns
        // defaultLanguage.
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage) ?: DEFAULT_LANGUAGE
    }

    @JvmStatic
    fun onAttach(context: Context): Context {
        // Here the fallback is the device language, while updateConfigurationIfSupported falls
        // back to "en".
        val lang = getPersistedData(context, Locale.getDefault().language)
        return setLocale(context, lang)
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        // apply() writes to disk in the background; later reads in this process see the new value
        // at once.
        editor.apply()
    }

    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        // Saving on every call means onAttach rewrites the same stored value on each attach.
        persist(context, language)
        // Built from a bare language code, e.g. "th" gives a locale with no country.
        val locale = Locale(language)
        return toLanguageContextWrapper(context, locale)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun toLanguageContextWrapper(contextWrapper: Context, newLocale: Locale): ContextWrapper {

        val resources = contextWrapper.resources
        val configuration = resources.configuration
        val wrappedContext: Context

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                // On N and above this also changes the process-wide default LocaleList, not just
                // this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                wrappedContext = contextWrapper.createConfigurationContext(configuration)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                configuration.setLocale(newLocale)
                wrappedContext = contextWrapper.createConfigurationContext(configuration)
            }
            else -> {
                // The oldest path changes the shared Resources in place and keeps the same context
                // instead of creating a new one.
                configuration.locale = newLocale
                resources.updateConfiguration(configuration, resources.displayMetrics)
                wrappedContext = contextWrapper
            }
        }

        return ContextWrapper(wrappedContext)
    }

    fun updateConfigurationIfSupported(context: Context, config: Configuration): Configuration {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // A configuration that already has a locale is returned unchanged; only an empty
                // one gets the saved language, with "en" as the default.
                if (!config.locales.isEmpty) {
                    return config
                }
            }
            else -> {
                if (config.locale != null) {
                    return config
                }
            }
        }
        val locale = Locale(getPersistedData(context, DEFAULT_LANGUAGE))
        config.setLocale(locale)
        return config
    }
}
