// Stand-in for Google's user messaging platform (UMP; not served here): told when the consent
// request is answered, with the form (which the listener shows only when consent is required).
package consent

import consentform.LoadedForm

interface ConsentFormLoadListener {
    fun onConsentFormLoaded(form: LoadedForm)
}
