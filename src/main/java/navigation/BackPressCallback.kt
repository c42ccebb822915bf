package navigation

import androidx.activity.OnBackPressedCallback
import app.ui.ImagePopupWindow
import app.ui.YourStoryViewModelFactory
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.YourStoryScreen

// System back on a screen; [kind] selects the screen: 1 home (goes to the background and keeps
// the tabs), 2 story language (as its back button: clears the search first), 3 story chat (asks first: the
// leave popup with the story's avatar, whose confirm closes the screen).
class BackPressCallback(val screen: Any, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (screen as PinkHomeScreen).moveTaskToBack(true)
            2 -> {
                val nationScreen = screen as RobotNationScreen
                nationScreen.onClick(nationScreen.binding.backButton)
            }
            3 -> (screen as YourStoryScreen).let { ImagePopupWindow(it, it.avatarUrl, YourStoryViewModelFactory(it, 2)).show() }
            else -> throw IllegalArgumentException("No back action $kind")
        }
    }
}
