package util

import app.ui.AnimatedDialog
import dev.bright.ultra.space.expert.PinkHomeScreen

// Common base of the per-API-level system bar controllers (insets.Api30InsetsController,
// Api26InsetsController, Api23InsetsController, LegacyInsetsController): the screens pick one for
// the running platform and set light or dark status and navigation bar icons through it.
abstract class SystemBarsController {

    abstract fun setLightStatusBars(light: Boolean)

    abstract fun setLightNavigationBars(light: Boolean)

    companion object {
        // Shows the home screen's "other" policy offer (the info dialog, which reads
        // PrivacyCache.otherInfoModel): confirm buys the offer, dismiss goes on to the next step.
        @JvmStatic
        fun showPolicy(screen: PinkHomeScreen, onConfirm: () -> Any?, onDismiss: () -> Any?) {
            AnimatedDialog(screen, onConfirm, onDismiss, 1).show()
        }
    }
}
