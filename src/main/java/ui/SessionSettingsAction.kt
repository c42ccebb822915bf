package ui

import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.ui.BillingIntSaveCoroutine
import dev.bright.ultra.space.expert.UserSessionSettingsScreen
import kotlinx.coroutines.launch

// Confirmed actions of the story settings screen; [kind] selects the action.
// 2: the story starts again from the beginning (letTheStoryBeginFromTheBeginning) for the story
// the screen was opened for.
class SessionSettingsAction(val screen: UserSessionSettingsScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                DialogHelper.showLoading(screen)
                val viewModel = screen.viewModel
                viewModel.viewModelScope.launch(block = BillingIntSaveCoroutine(screen.selectedIndex, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            else -> throw IllegalArgumentException("No story settings action $kind")
        }
        return Unit
    }
}
