package app.ui

import androidx.lifecycle.ViewModel
import app.viewmodel.LiveValue

// The account settings screen's provider makes StatusViewModel2, which extends this model.
typealias PinkSetViewModel2 = StatusViewModel2

/**
 * Values of the account settings screen (PinkSetScreen) that the bind, abandon and password
 * replies fill: failure texts, and the text of each reply that succeeded.
 */
open class PinkSetViewModel : ViewModel() {
    /** Failure texts of the bind, abandon and password requests. */
    @JvmField val firstMutable = LiveValue<Any?>()
    /** The reply's text after an email was bound (SaveInfoTitleFetcher). */
    @JvmField val secondMutable = LiveValue<Any?>()
    /** The reply's text after the password was set (SaveInfoFieldLoader). */
    @JvmField val thirdMutable = LiveValue<Any?>()
    /** The reply's text after the email was abandoned (SaveInfoTokenFetcher). */
    @JvmField val fourthMutable = LiveValue<Any?>()
    /** Failure text of setting the password. */
    @JvmField val errorMessage = LiveValue<Any?>()
}
