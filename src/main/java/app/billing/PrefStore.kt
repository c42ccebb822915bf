package app.billing

import app.ui.SingletonFactory

// The app's shared preferences (opened on first use by SingletonFactory(28)) and reads of stored texts.
object PrefStore {
    @JvmField
    val PREFS: LazyPrefs = LazyPrefs(SingletonFactory(28))

    val prefs: LazyPrefs
        get() = PREFS

    val preferences: LazyPrefs
        get() = PREFS

    @JvmStatic
    fun getPref(key: String, defaultValue: String): String = PREFS.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = getPref(key, defaultValue)
}
