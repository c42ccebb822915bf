package core

import android.app.Activity
import app.billing.DialogHelper

/** The loading dialog as the story screen calls it; the dialog itself is [DialogHelper]'s. */
object LoadingDialog {

    @JvmStatic
    fun show(activity: Activity?) {
        DialogHelper.showForActivity(activity)
    }

    /** Dismisses the dialog when it is shown over [activity]. */
    @JvmStatic
    fun hide(activity: Activity?) {
        DialogHelper.dismissActivity(activity)
    }

    @JvmStatic
    fun dismiss() {
        DialogHelper.dismissDialog()
    }
}
