package billing

import actions.IntArgAction
import consent.ConsentFormLoadFailureListener
import consent.FormError

/**
 * Failure listener of the sign-in screen's consent request: the request or its form failed, so
 * consent was not given; the screen's result action is told so and sign-in goes on.
 */
class ConsentCallback(private val result: IntArgAction) : ConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(error: FormError) {
        result.invoke(false)
    }
}
