package app.ui

import androidx.lifecycle.ViewModel
import app.viewmodel.LiveValue

// The account settings screen's provider makes StatusViewModel2, which extends this model.
typealias PinkSetViewModel2 = StatusViewModel2

/**
 * Values of the account settings screen (PinkSetScreen) that the bind, abandon and password
 * replies fill: failure texts, the bound email, the user data after a change.
 */
open class PinkSetViewModel : ViewModel() {
    /** Failure texts of the bind, abandon and password requests. */
    @JvmField val firstMutable = LiveValue<Any?>()
    /** User data after an email was bound (SaveInfoModel). */
    @JvmField val secondMutable = LiveValue<Any?>()
    @JvmField val thirdMutable = LiveValue<Any?>()
    /** User data after the email was abandoned (SaveInfoModel). */
    @JvmField val fourthMutable = LiveValue<Any?>()
    /** Failure text of setting the password. */
    @JvmField val errorMessage = LiveValue<Any?>()
}
