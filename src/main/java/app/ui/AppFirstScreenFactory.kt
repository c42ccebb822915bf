package app.ui

import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModelProvider
import app.billing.DialogHelper
import coroutines.CoroutineLauncher
import databinding.AppFirstScreenBinding
import dev.bright.ultra.space.expert.AppFirstScreen
import dispatch.DispatcherHolder

// The launcher screen's lazy parts and retry; [kind] selects which one this instance gives:
// 0 the view binding, 1 the view model, 2 the retry after a failed start-up load.
class AppFirstScreenFactory(val screen: AppFirstScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppFirstScreenBinding.inflate(screen.layoutInflater)
            1 -> ViewModelProvider(screen)[ScreenViewModel::class.java]
            else -> {
                // Loads the user data again, as the screen does when it starts with a saved name
                DialogHelper.showForActivity(screen)
                val model = screen.getViewModel()
                CoroutineLauncher.launch(U_2.c(model), DispatcherHolder.background, PinkUserDataFetchCoroutine(model), 2)
                Unit
            }
        }
    }
}
