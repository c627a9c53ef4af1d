/*
 * Builds a Context whose configuration carries the app's chosen locale, read from stored
 * preferences. wrap must run before getLanguage, because it sets the lateinit preferenceStorage
 * that getLanguage reads. On first use the device language is reduced to a supported code and
 * saved.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.content.Context
import android.content.res.Resources
import java.util.Locale
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage

class LocaleWrapper {
    fun wrap(context: Context): Context
    {
        preferenceStorage = SharedPreferenceStorage(context)
        val resources: Resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(getLanguage())
        return context.createConfigurationContext(configuration)
    }

    private fun getLanguage(): Locale
    {
        if (preferenceStorage.appliedLanguage != null && preferenceStorage.appliedLanguage!!.isNotEmpty())
        {
            return Locale(preferenceStorage.appliedLanguage!!)
        }
        val language = Locale.getDefault().language
        // Any device language other than "ja" becomes "ko" (e.g. "en" gives "ko"), and saving it
        // makes later calls take the stored branch above.
        preferenceStorage.appliedLanguage = supportedLanguage(language)
        return Locale(preferenceStorage.appliedLanguage!!)
    }

    fun supportedLanguage(lang: String): String
    {
        return if (lang == "ja")
            lang
        else
            "ko"
    }

    lateinit var preferenceStorage: PreferenceStorage
}
