package rating

import android.content.Context
import app.ui.RatingPopupWindow

/** Opens the rating popup of the me tab; the stars picked go to [onRated]. */
object RatingLauncher {
    @JvmStatic
    fun show(context: Context, onRated: (Int) -> Any?) {
        RatingPopupWindow(context) { stars -> onRated(stars) }.show()
    }
}
