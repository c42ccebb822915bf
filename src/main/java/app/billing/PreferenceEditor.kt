package app.billing

import android.content.SharedPreferences

// Writes to the app's preferences; [kind] 0 (the only one used) is the app's preferences file.
class PreferenceEditor(private val kind: Int) {
    @JvmField
    val editor: SharedPreferences.Editor = PrefStore.PREFS.edit()

    // Stores a text under [key]. The other names are the same write as the callers name it.
    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun putString2(key: String, value: String) = putString(key, value)

    fun enableCompose(key: String, value: String) = putString(key, value)

    fun save(key: String, value: String) = putString(key, value)

    fun put(key: String, value: String) = putString(key, value)
}
