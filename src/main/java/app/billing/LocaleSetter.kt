package app.billing

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

// Applies the app language saved by the language screen (a language code or tag such as "en" or
// "zh-TW") to the process default locale and to the given context's resources.
object LocaleSetter {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, language: String) {
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
