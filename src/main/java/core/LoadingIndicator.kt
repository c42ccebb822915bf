package core

import androidx.fragment.app.Fragment
import app.billing.DialogHelper

/** The loading dialog under the name the stories tab and the message inbox use: shown over a fragment, then ended. */
object LoadingIndicator {
    @JvmStatic
    fun show(owner: Fragment?) = DialogHelper.showFor(owner)

    /** Ends the loading dialog that is showing, whichever screen shows it. */
    @JvmStatic
    fun runPending() = DialogHelper.dismissDialog()
}
