/*
 * Reports a failure by passing false and the default error string resource to the callback, with
 * no further detail.
 */
package app.billing

import androidx.lifecycle.M_2
import app.ui.MediaSaveCallback
import dev.bright.ultra.space.expert.R

class ResourceFailureNotifier(
    private val callback: MediaSaveCallback
) {
    operator fun invoke() {
        callback(
            false,
            M_2.c().getString(
                R.string.error_message_default
            )
        )
    }
}
