package app.billing

import fragment.app.ViewModelOwner

/**
 * The loading dialog's main-thread side under the name the me tab's ad actions use: [post] ends the
 * loading dialog shown over [owner]'s activity (the rewarded ad has loaded, or none came).
 */
object UiHandler {
    @JvmField
    val handler = DialogHelper.mainHandler

    @JvmStatic
    fun post(owner: ViewModelOwner?) {
        DialogHelper.dismissFor(owner)
    }
}
