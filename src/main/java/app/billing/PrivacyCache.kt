/*
 * Caches the privacy model fetched from the server in a map under one fixed key and exposes its
 * parts through nullable getters, alongside two flags, enabled and showConsent. store() puts a
 * model in place, and updateConsentState() then recomputes showConsent from a stored preference
 * and the cached core model, so it has to run after store() to see the new model. The getter
 * functions at the end only forward to the properties. Their JvmName annotations keep them from
 * clashing with the JVM getters Kotlin generates for those properties.
 */
package app.billing

import dev.bright.ultra.space.expert.model.PrivacyActivityModel
import dev.bright.ultra.space.expert.model.PrivacyCoreModel
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import dev.bright.ultra.space.expert.model.PrivacyModel
import strings.StringDecoder

object PrivacyCache {

    @JvmField
    var enabled = false
    @JvmField
    var showConsent = true
    val CACHE_KEY: String = StringDecoder.decode("")
    val PREFS_KEY: String = StringDecoder.decode("")
    /**
     * Every access in this object uses CACHE_KEY, so through this object the map holds one model
     * and a second store replaces the first.
     */
    val models = HashMap<String, PrivacyModel>()
    // Lists cached beside the privacy model (the app language screen keeps its language rows under PREFS_KEY).
    val lists = HashMap<String, Any>()
    val policyText: String?
        get() {
            // With no cached model this returns the StringDecoder result instead of null, unlike
            // the other getters.
            val model = models[CACHE_KEY] ?: return StringDecoder.decode("")
            return model.a47e39454635ab788f65b5ca7b9f67e99
        }

    val activityModel: PrivacyActivityModel?
        get() {
            val model = models[CACHE_KEY]
            // This matches a safe call on the model: null when nothing is cached or the activity
            // part is null.
            return if (model == null || model.a397e45572f77a1ac36f36736dedea190 == null) null else model.a397e45572f77a1ac36f36736dedea190
        }

    @JvmStatic
    val coreModel: PrivacyCoreModel?
        get() {
            val model = models[CACHE_KEY]
            return model?.a36e0eca3868912b18c2eb3d7020aaa18
        }

    val infoModel: PrivacyInfoModel?
        get() {
            val model = models[CACHE_KEY]
            return model?.aa96572fd001af892721e19db4b990307
        }

    @JvmStatic
    val otherInfoModel: PrivacyInfoModel?
        get() {
            val model = models[CACHE_KEY]
            return model?.af31214bb783dff5698323d63b266b17e
        }

    @JvmStatic
    fun store(model: PrivacyModel) {
        models[CACHE_KEY] = model
        // When the new model's policy text equals the decoded string, the banner's h is called as
        // well; the model is cached in every case.
        if (model.a47e39454635ab788f65b5ca7b9f67e99 == StringDecoder.decode("")) {
            UiStateHolder.banner.h(StringDecoder.decode(""))
        }
    }

    @JvmStatic
    fun updateConsentState() {
        val prefsString = PrefKeys.prefKeyLastName
        val prefs = PrefStore.PREFS.value


        // 1 forces showConsent on and 2 forces it off. 0, also the default for a missing key,
        // defers to the core model: consent shows when there is no core model or its flag is 1, so
        // a flag of 3 gives false. Any other stored value leaves showConsent unchanged.
        when (prefs.getInt(prefsString, 0)) {
            0 -> {
                if (coreModel == null) {
                    showConsent = true
                } else {
                    if (coreModel!!.ab4164246c42075d48f5ad496073f6f8f == 1) {
                        showConsent = true
                    } else {
                        showConsent = false
                    }
                }
            }

            1 -> {
                showConsent = true
            }

            2 -> {
                showConsent = false
            }
        }
    }

    // The key under which the current privacy model is cached (the same as CACHE_KEY).
    val currentKey: String
        get() = CACHE_KEY

    // Whether rating the app is offered; set from the server's available-rate reply.
    val ratingEnabled: Boolean
        get() = enabled

    val privacyCoreModel: PrivacyCoreModel?
        get() = coreModel

    /**
     * These read the map on every call, so they return whatever the latest store() put there.
     */
    fun getPrivacyModel(): PrivacyModel? = models[CACHE_KEY]

    // The cached privacy model (the name the stories tab uses).
    fun current(): PrivacyModel? = getPrivacyModel()

    // The membership offer's details.
    fun getPrivacyInfo(): PrivacyInfoModel? = otherInfoModel

    @JvmName("policyTextNow")
    fun getPolicyText(): String? = policyText

    @JvmName("activityModelNow")
    fun getActivityModel(): PrivacyActivityModel? = activityModel

    @JvmName("coreModelNow")
    fun getCoreModel(): PrivacyCoreModel? = coreModel

    @JvmName("infoModelNow")
    fun getInfoModel(): PrivacyInfoModel? = infoModel

    @JvmName("otherInfoModelNow")
    fun getOtherInfoModel(): PrivacyInfoModel? = otherInfoModel
}
