package core

import app.billing.PrefKeys

/** Whether a user is signed in: the sign-in stored the user's name (as the launcher checks). */
object LoginState {
    @JvmStatic
    val isLoggedIn: Boolean
        get() = PrefKeys.savedName().isNotEmpty()
}
