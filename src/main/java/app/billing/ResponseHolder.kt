package app.billing

import consent.FormError

/**
 * Listener told when the shown consent form is dismissed: with no error the consent counts as
 * handled (kept in the prefs) and the callback gets true; an error hands it false.
 */
class ResponseHolder(private val callback: (Any?) -> Any?) {
    fun onDismissed(error: FormError?) {
        if (error == null) {
            PrefStore.PREFS.value.edit().putBoolean(PrefKeys.consentHandledKey, true).apply()
            callback(true)
        } else {
            callback(false)
        }
    }
}
