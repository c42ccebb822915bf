// Stand-in for Google's user messaging platform (UMP; not served here): a loaded consent form and
// what showing it needs. Nothing loads a form page here; its web view is made only when shown.
package consentform

import android.app.Activity
import android.app.Application
import android.app.Dialog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class LoadedForm(@JvmField val application: Application) {
    @JvmField
    val showing = AtomicBoolean(false)

    @JvmField
    var stillLoading = false

    val webView: FormWebView by lazy { FormWebView(application) }

    @JvmField
    val lifecycleCallbacks = AtomicReference<FormLifecycleCallbacks?>()

    @JvmField
    val activityHolder = ActivityHolder()

    /** The listener told when the shown form is dismissed. */
    @JvmField
    val dismissListener = AtomicReference<Any?>()

    @JvmField
    var dialog: Dialog? = null

    /** The activity that shows the form. */
    class ActivityHolder {
        @JvmField
        var activity: Activity? = null
    }
}
