package app.ui

import app.billing.DialogHelper
import dev.bright.ultra.space.expert.PinkHomeScreen
import strings.StringDecoder

// Runs once the home screen's rewarded ad has been watched: loads the page [urlId] that the ad unlocked.
class ShowDialogRunnable(val screen: PinkHomeScreen, val urlId: Int) : () -> Unit {
    override fun invoke() {
        DialogHelper.showForActivity(screen)
        screen.viewModel.loadPage(urlId, StringDecoder.decode(""))
    }
}
