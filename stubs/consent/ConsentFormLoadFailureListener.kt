// Stand-in for Google's user messaging platform (UMP; not served here): told when the consent
// request or its form failed.
package consent

interface ConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: FormError)
}
