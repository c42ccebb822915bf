package app.filters

import java.util.Locale

/**
 * Keywords that must not leave the device in event parameter values: a value holding one is
 * blanked. [load] takes them from the server settings ("blocked_keywords").
 */
class KeywordFilter {
    fun load() {
        keywords = FilterSettings.stringSet("blocked_keywords").map { it.lowercase(Locale.ROOT) }.toSet()
    }

    /** [value], or "" when it holds a blocked keyword (while the filter is on). */
    fun redact(value: String): String {
        if (!enabled) return value
        val lower = value.lowercase(Locale.ROOT)
        return if (keywords.any { lower.contains(it) }) "" else value
    }

    companion object {
        @JvmField
        val INSTANCE = KeywordFilter()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false

        @Volatile
        @JvmStatic
        var keywords: Set<String> = emptySet()
    }
}
