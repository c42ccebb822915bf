package M

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** View helper kept under this name: [o] is AndroidX's `ViewCompat.performReceiveContent`. */
object Y_2 {

    /** Hands [payload] to the view's content receiver; answers what it did not take. */
    @JvmStatic
    fun o(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
