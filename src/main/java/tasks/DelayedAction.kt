package tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import dev.bright.ultra.space.expert.SysLoginScreen
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

// Steps run later for a screen or context; [kind] selects the step.
// 16 (posted on a view): the launcher with no saved name goes on to sign-in and closes itself.
// 0 (requestUpdate): the ad debug-logging update; no ad service is reachable from this build, so
// its answer is at once "off".
class DelayedAction(val context: Context, val kind: Int) : Runnable {

    constructor(context: Context) : this(context, 0)

    override fun run() {
        when (kind) {
            16 -> {
                val screen = context as Activity
                if (screen.isFinishing) return
                val intent = Intent()
                intent.setClass(screen, SysLoginScreen::class.java)
                screen.startActivity(intent)
                screen.finish()
            }
            else -> throw IllegalArgumentException("No delayed action $kind")
        }
    }

    fun requestUpdate(): Future<Boolean> = CompletableFuture.completedFuture(false)
}
