package tasks

import android.app.Activity
import android.content.Intent
import dev.bright.ultra.space.expert.SysLoginScreen

// Posted steps run later on a screen's view; [kind] selects the step.
// 16: the launcher with no saved name goes on to sign-in and closes itself.
class DelayedAction(val screen: Activity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                if (screen.isFinishing) return
                val intent = Intent()
                intent.setClass(screen, SysLoginScreen::class.java)
                screen.startActivity(intent)
                screen.finish()
            }
            else -> throw IllegalArgumentException("No delayed action $kind")
        }
    }
}
