/*
 * Opens the preferences file only when something first reads or writes it. Every SharedPreferences
 * method goes through value, which runs the initializer once and reuses its result after that.
 * isInitialized reports whether that has happened without opening the file.
 */
package app.billing

import android.content.SharedPreferences

// The app's preferences, opened on first use: readable as a Lazy (.value) and as the SharedPreferences itself.
class LazyPrefs(initializer: () -> Any?) : Lazy<SharedPreferences>, SharedPreferences {
    /**
     * Kotlin's default lazy is synchronized, so the initializer runs only once even when threads
     * race on the first call. The cast is checked on that first access and throws
     * ClassCastException if the initializer yields anything else.
     */
    private val opened = lazy { initializer() as SharedPreferences }

    override val value: SharedPreferences
        get() = opened.value

    override fun isInitialized(): Boolean = opened.isInitialized()

    override fun getAll(): MutableMap<String, *> = value.all

    override fun getString(key: String?, defValue: String?): String? = value.getString(key, defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        value.getStringSet(key, defValues)

    override fun getInt(key: String?, defValue: Int): Int = value.getInt(key, defValue)

    override fun getLong(key: String?, defValue: Long): Long = value.getLong(key, defValue)

    override fun getFloat(key: String?, defValue: Float): Float = value.getFloat(key, defValue)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = value.getBoolean(key, defValue)

    override fun contains(key: String?): Boolean = value.contains(key)

    override fun edit(): SharedPreferences.Editor = value.edit()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        value.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        value.unregisterOnSharedPreferenceChangeListener(listener)
}
