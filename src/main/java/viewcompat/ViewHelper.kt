package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** View calls of the app's window code, handed to AndroidX's ViewCompat. */
object ViewHelper {

    /** The insets that reach the view's window root, or null when it is not attached. */
    @JvmStatic
    fun rootInsets(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)

    /** Lets [view] apply [insets] itself and gives back what it leaves. */
    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)

    /** Moves [view] sideways by [offset] pixels. */
    @JvmStatic
    fun offsetHorizontal(view: View, offset: Int) {
        ViewCompat.offsetLeftAndRight(view, offset)
    }
}
