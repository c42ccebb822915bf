/*
 * Reports a failed save by passing false to the callback, together with the exception's message
 * or, when that message is null, the default error string resource.
 */
package app.billing

import androidx.lifecycle.M_2
import app.ui.MediaSaveCallback
import dev.bright.ultra.space.expert.R

class ExceptionReporter(
    private val callback: MediaSaveCallback,
    private val error: Exception
) {
    operator fun invoke() {
        callback(
            false,
            error.message ?: M_2.c().getString(
                R.string.error_message_default
            )
        )
    }
}
