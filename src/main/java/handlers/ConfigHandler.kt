package handlers

import android.content.Intent
import androidx.lifecycle.M_2
import app.billing.ContentSwitchGate
import dev.bright.ultra.space.expert.ContentSwitchActivity

// App-wide observers kept by the application; [kind] selects which one this instance is.
// 1: the content switch state (UiStateHolder.configState): once it is switched on, the content
// switch screen opens over the app, one at a time; that screen checks the gate itself and closes
// when the switch does not apply.
class ConfigHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                if (value != true) return
                synchronized(ContentSwitchGate.LOCK) {
                    if (ContentSwitchGate.switchShowing) return
                    ContentSwitchGate.switchShowing = true
                }
                val app = M_2.c()
                val intent = Intent(app, ContentSwitchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(intent)
            }
            else -> throw IllegalArgumentException("No app observer $kind")
        }
    }
}
