package app.billing

import android.graphics.drawable.Drawable
import android.view.View

/** A card seen by its background helpers: its view, its background drawable, and where its shadow padding is set. */
interface CardShadowHolder {
    val background: Drawable?
    val cardView: View

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
