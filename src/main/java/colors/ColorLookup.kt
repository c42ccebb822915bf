package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource of the app, resolved in [context]'s theme. */
object ColorLookup {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
