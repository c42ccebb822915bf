package app.features

import java.util.Locale

/**
 * The data processing options the app set for the SDK; with "LDU" (limited data use) among them
 * the SDK keeps its reports to itself.
 */
object DataPolicy {
    @Volatile
    private var options: Set<String> = emptySet()

    @JvmStatic
    fun setOptions(values: Collection<String>?) {
        options = values?.map { it.uppercase(Locale.ROOT) }?.toSet() ?: emptySet()
    }

    @JvmStatic
    fun getOptions(): Set<String> = options

    @JvmStatic
    fun isRestricted(): Boolean = options.contains("LDU")
}
