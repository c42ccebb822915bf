package ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.billing.LocaleSetter
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PreferenceEditor
import app.ui.refreshConfig
import app.util.ToastUtil
import dev.bright.ultra.space.expert.AppNationScreen
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.akd.AppNationLangModel
import kotlinx.coroutines.launch

// The app language screen's callbacks; [kind] selects which one this instance runs.
// 2: a language row was picked: it is saved (requests carry the saved language) and the server
// config is loaded again in it; 0: that config arrived: the language is applied and the app
// starts again at home; 1: it failed: the message is shown and the language before is restored.
class NationCallback(val screen: AppNationScreen, val kind: Int) : app.ui.ModelSourceA {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                DialogHelper.dismissDialog()
                LocaleSetter.applyLocale(screen.applicationContext, screen.pendingLanguage)
                val intent = Intent(screen, PinkHomeScreen::class.java)
                // Start in a new task and clear the current one, so every screen takes the language
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                screen.startActivity(intent)
                screen.finish()
            }
            1 -> {
                DialogHelper.dismissDialog()
                PreferenceEditor(0).putString(PrefKeys.languageKey, screen.currentLanguage)
                ToastUtil.show(value as String?)
            }
            2 -> {
                val model = value as AppNationLangModel? ?: return Unit
                val saved = PrefStore.getString(PrefKeys.languageKey, "")
                if (model.language == saved) return Unit
                screen.currentLanguage = saved
                screen.pendingLanguage = model.language
                PreferenceEditor(0).putString(PrefKeys.languageKey, model.language)
                DialogHelper.showForActivity(screen)
                val viewModel = screen.lazyViewModel.value as AppNationViewModel
                viewModel.viewModelScope.launch { refreshConfig(viewModel) }
            }
            else -> throw IllegalArgumentException("No app language callback $kind")
        }
        return Unit
    }
}
