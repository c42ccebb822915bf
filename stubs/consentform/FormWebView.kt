// Stand-in for Google's user messaging platform (UMP; not served here): the web view of a form and
// the bridge of its page.
package consentform

import android.content.Context
import android.webkit.WebView
import org.json.JSONObject

class FormWebView(context: Context) : WebView(context) {
    @JvmField
    var bridge: FormBridge? = null

    /** Tells the form page about an event, as a DOM event named after it. */
    fun sendEvent(name: String, data: String) {
        val script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) +
            ", {detail: " + JSONObject.quote(data) + "}));"
        evaluateJavascript(script, null)
    }
}

/** The page side of a form: asked to present itself. */
interface FormBridge {
    fun present()
}
