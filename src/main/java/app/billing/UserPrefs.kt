package app.billing

import strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.uu.UserPrefsNewNameListType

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

    // The keys and values below are the ones the screens read under these names (PrefKeys, StoryPrefs).
    @JvmField
    val currentStoryId: String = StringDecoder.decode("")
    @JvmField
    val userIdKey: String = StringDecoder.decode("")
    @JvmField
    val nameList: String = StringDecoder.decode("")

    // Id of the story marked as current.
    val YOUR_STORY_STATUS: String
        get() = currentStoryId
    val storyIdKey: String
        get() = currentStoryId

    // Set once the consent form has been handled (FlagSaver); sign-in then skips it and the launcher starts the ads.
    val consentHandledKey: String
        get() = prefKeyFirstRun
    val consentCheckedKey: String
        get() = prefKeyFirstRun

    // The id the sign-in returns, read back by getStoredValue().
    val deviceIdKey: String
        get() = prefKeyValue

    // The saved app language.
    val language: String
        get() = prefKeyLanguage
    val languageKey: String
        get() = prefKeyLanguage

    // The chosen text style of the story screen, read back by getStoredName().
    val statusKey: String
        get() = prefKeyRecent

    // The chosen story language: its name and its code.
    val setRotationInternal: String
        get() = prefKeyRegionCode
    val setSearchButtonClickListener: String
        get() = prefKeyFallback

    // The search history of the robot search screen (a JSON list, newest first, at most 12).
    val storehouseListKey: String
        get() = nameList

    val recentNames: ArrayList<String>
        get() {
            val json = PrefStore.getPref(nameList, "")
            return if (json.isEmpty()) {
                ArrayList()
            } else {
                Gson().fromJson<ArrayList<String>>(json, UserPrefsNewNameListType().type) ?: ArrayList()
            }
        }

    val storedValue: String
        @JvmName("storedValueNow")
        get() = getStoredValue()

    val storedName: String
        @JvmName("storedNameNow")
        get() = getStoredName()

    // The name saved at sign-in; empty until the user has signed in.
    @JvmStatic
    fun savedName(): String = PrefStore.getPref(prefKeyRegion, "")
}
