/*
 * Reacts to the outcome of the consent form: with no error it stores true under the first-run key
 * and reports true, and with an error it reports false and writes nothing.
 */
package app.billing

import strings.StringDecoder

class FlagSaver(
    private val callback: P5.o_2
) {
    fun handleResult(error: consent.FormError?) {
        if (error == null) {
            StringDecoder.decode("")
            val editor = PrefStore.PREFS.edit()
            StringDecoder.decode("")
            // The write is finished before the callback runs, so code the callback triggers
            // already sees the stored flag.
            editor.putBoolean(
                UserPrefs.prefKeyFirstRun,
                true
            ).apply()
            callback(true)
        } else {
            callback(false)
        }
    }
}
