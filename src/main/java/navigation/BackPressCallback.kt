package navigation

import androidx.activity.OnBackPressedCallback
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.YourStoryScreen

// System back on a screen; [kind] selects the screen: 1 home (goes to the background and keeps
// the tabs), 2 story language (as its back button: clears the search first), 3 story chat (closes).
class BackPressCallback(val screen: Any, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (screen as PinkHomeScreen).moveTaskToBack(true)
            2 -> {
                val nationScreen = screen as RobotNationScreen
                nationScreen.onClick(nationScreen.binding.backButton)
            }
            3 -> (screen as YourStoryScreen).finish()
            else -> throw IllegalArgumentException("No back action $kind")
        }
    }
}
