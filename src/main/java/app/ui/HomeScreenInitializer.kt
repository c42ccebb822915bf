package app.ui

import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModelProvider
import app.billing.DialogHelper
import coroutines.CoroutineLauncher
import databinding.HomeBinding
import dev.bright.ultra.space.expert.PinkHomeScreen
import ui.HomeViewModel

// The home screen's lazy parts and dialog actions; [kind] selects which one this instance runs:
// 0 the view binding, 5 the view model; 1 and 2 close the start-up notice and go on to the offer
// step, 3, 4 and 6 close an offer and go on to the daily reward step; 7, 8 and 9 are the daily
// reward's rewarded ad: watched (claim with the ad bonus), loaded, failed to load.
class HomeScreenInitializer(val screen: PinkHomeScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return HomeBinding.inflate(screen.layoutInflater)
            5 -> return ViewModelProvider(screen)[HomeViewModel::class.java]
            1, 2 -> screen.showStep(2)
            3, 4, 6 -> screen.showStep(3)
            7 -> {
                DialogHelper.showForActivity(screen)
                val viewModel = screen.viewModel
                CoroutineLauncher.launch(U_2.c(viewModel), null, PreferenceCoroutine(true, viewModel, null), 3)
            }
            8, 9 -> DialogHelper.dismissDialog()
            else -> throw IllegalArgumentException("No home screen action $kind")
        }
        return Unit
    }

    /** Runs this action (the start-up notice's buttons call it so). */
    fun initialize(): Any? = invoke()
}
