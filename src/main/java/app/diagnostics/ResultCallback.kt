/*
 * Handles an API response for a batch of items. When the response has no error and its JSON has
 * success set to true, a_2.m is called with each item's id. The kind value chooses between a path
 * that reports unexpected failures and a path that does not.
 */
package app.diagnostics

import api.ApiResponse
import api.ResponseCallback
import android.support.v4.media.session.a_2
import app.fensatix.FensaTix
import app.crash.ItemRef
import org.json.JSONException

class ResultCallback(val items: List<ItemRef>, val kind: Int) : ResponseCallback {
    override fun onResult(response: ApiResponse) {
        when (kind) {
            0 -> {
                // if there is no error and json.success == true, mark the items
                if (!FensaTix.isIgnored(EventRecord::class.java)) {
                    try {
                        // A null json makes the safe call yield null, which is not true, so
                        // nothing is passed on. getBoolean throws JSONException when "success" is
                        // absent or not a boolean, and that exception is caught below.
                        if (response.error == null) {
                            val json = response.json
                            if (json?.getBoolean("success") == true) {
                                // Items are handled in list order. An exception partway through
                                // leaves the earlier items already passed to a_2.m.
                                for (item in items) {
                                    a_2.m(item.id)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // silently swallow
                    } catch (t: Throwable) {
                        FensaTix.reportCrash(EventRecord::class.java, t)
                    }
                }
            }
            else -> {
                // same as above, without crash reporting
                try {
                    // Only JSONException is caught on this path, so any other Throwable propagates
                    // out of onResult.
                    if (response.error == null) {
                        val json = response.json
                        if (json?.getBoolean("success") == true) {
                            for (item in items) {
                                a_2.m(item.id)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // silently swallow
                }
            }
        }
    }
}
