package actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Click actions of floating entries, run when the entry is tapped; [kind] selects the action.
 * 26: the stories tab's floating offer opens its link ([value], from the privacy config) in the
 * browser, as the hexagon tab's entry does; a value that is not a web link opens nothing.
 */
class ActionRunnable(private val owner: Any, private val kind: Int, private val value: String) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val activity = (owner as Fragment).activity ?: return
                val uri = Uri.parse(value.trim())
                if (uri.scheme != "http" && uri.scheme != "https") return
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // No browser on the device: nothing to open the link with.
                }
            }
        }
    }
}
