package M1

import android.widget.TextView
import app.util.SnackbarBuilder

/**
 * Styled text for a text view, kept under this name: [h] starts it for a view, [a] appends
 * text, [b] appends an image, [d] puts the result in the view. Built by [SnackbarBuilder].
 */
class p_2(view: TextView) {

    private val builder = SnackbarBuilder(view)

    fun a(text: CharSequence?): p_2 {
        builder.append(text)
        return this
    }

    fun b(imageRes: Int): p_2 {
        builder.appendImage(imageRes)
        return this
    }

    fun d(): CharSequence = builder.create()

    companion object {
        @JvmStatic
        fun h(view: TextView): p_2 = p_2(view)
    }
}
