// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): a shown floating view's
// host, as the app's pulse animation reads it: the host that holds the view, and its content.
package host

import android.view.View

interface ViewHost {
    fun getPlatformHost(): ViewHost

    /** The floating view's container while shown, else null. */
    val content: View?
}
