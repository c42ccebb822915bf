package app.billing

import strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object UserPrefs {
    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    @JvmField
    val prefKeyValue: String = StringDecoder.decode("")
    @JvmField
    val prefKeyAlt: String = StringDecoder.decode("")
    @JvmField
    val prefKeyToken: String = StringDecoder.decode("")
    @JvmField
    val prefKeyEmail: String = StringDecoder.decode("")
    @JvmField
    val prefKeyName: String = StringDecoder.decode("")
    @JvmField
    val prefKeyRegion: String = StringDecoder.decode("")
    @JvmField
    val prefKeyLocale: String = StringDecoder.decode("")
    @JvmField
    val prefKeySession: String = StringDecoder.decode("")
    @JvmField
    val prefKeyDevice: String = StringDecoder.decode("")
    @JvmField
    val prefKeyTheme: String = StringDecoder.decode("")
    @JvmField
    val prefKeyVersion: String = StringDecoder.decode("")
    @JvmField
    val prefKeyFirstRun: String = StringDecoder.decode("")
    @JvmField
    val prefKeyTimeout: String = StringDecoder.decode("")
    @JvmField
    val prefKeyStatus: String = StringDecoder.decode("")
    @JvmField
    val prefKeyRecent: String = StringDecoder.decode("")
    @JvmField
    val prefKeyCount: String = StringDecoder.decode("")
    @JvmField
    val prefKeyFallback: String = StringDecoder.decode("")
    @JvmField
    val prefKeyLanguage: String = StringDecoder.decode("")
    @JvmField
    val prefKeyRegionCode: String = StringDecoder.decode("")
    @JvmField
    val prefKeyRecentNames: String = StringDecoder.decode("")
    @JvmField
    val prefKeyLastName: String = StringDecoder.decode("")

    @JvmStatic
    fun getStoredValue(): String = PrefStore.getPref(
        prefKeyValue,
        ""
    )

    @JvmStatic
    fun getStoredName(): String = PrefStore.getPref(
        prefKeyRecent,
        StringDecoder.decode("")
    )

    @JvmStatic
    fun getRecentNameData(): ArrayList<String> {
        val json = PrefStore.getPref(
            prefKeyRecentNames,
            ""
        )
        return if (json.isEmpty()) {
            ArrayList()
        } else {
            // Stored as a JSON array of names.
            val nameList: ArrayList<String>? = Gson()
                .fromJson(
                    json,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
            nameList!!
        }
    }
}
