package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * Builds styled text piece by piece: each [append] / [addLine] / [appendImage] starts a piece,
 * and the style set afterwards ([foregroundColor] or [color], [backgroundColor], [bold]) applies
 * to the piece last started. [create] gives the text and puts it in the target text view;
 * [show] does the same for a text view, or shows the text in a snackbar on any other view.
 */
class SnackbarBuilder(private val target: View? = null) {

    private class Piece(val text: CharSequence, val imageRes: Int) {
        var foregroundColor: Int? = null
        var backgroundColor: Int? = null
        var bold = false
    }

    private val pieces = ArrayList<Piece>()

    /** Foreground colour of the piece last started. */
    var foregroundColor: Int
        get() = pieces.lastOrNull()?.foregroundColor ?: 0
        set(value) {
            pieces.lastOrNull()?.foregroundColor = value
        }

    var color: Int
        get() = foregroundColor
        set(value) {
            foregroundColor = value
        }

    /** Background colour of the piece last started. */
    var backgroundColor: Int
        get() = pieces.lastOrNull()?.backgroundColor ?: 0
        set(value) {
            pieces.lastOrNull()?.backgroundColor = value
        }

    /** Bold type for the piece last started. */
    var bold: Boolean
        get() = pieces.lastOrNull()?.bold ?: false
        set(value) {
            pieces.lastOrNull()?.bold = value
        }

    fun append(text: CharSequence?): SnackbarBuilder {
        pieces.add(Piece(text ?: "", 0))
        return this
    }

    /** Appends [text] followed by a line break. */
    fun addLine(text: CharSequence?): SnackbarBuilder {
        pieces.add(Piece(SpannableStringBuilder(text ?: "").append('\n'), 0))
        return this
    }

    /** Appends the drawable [resId] as an inline image. */
    fun appendImage(resId: Int): SnackbarBuilder {
        pieces.add(Piece(" ", resId))
        return this
    }

    /** Appends a line break. */
    fun newLine(): SnackbarBuilder = append("\n")

    /** Same as [appendImage]. */
    fun appendIcon(resId: Int): SnackbarBuilder = appendImage(resId)

    /** Styles are kept per piece as they are set; nothing more to do before [create]. */
    fun updateStyle(): SnackbarBuilder = this

    /** The styled text; a target text view gets it as its text. */
    fun create(): CharSequence {
        val builder = SpannableStringBuilder()
        for (piece in pieces) {
            val start = builder.length
            builder.append(piece.text)
            val end = builder.length
            if (start == end) continue
            if (piece.imageRes != 0) {
                val context = target?.context ?: AppUtil.appContext()
                builder.setSpan(ImageSpan(context, piece.imageRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            piece.foregroundColor?.let {
                builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            piece.backgroundColor?.let {
                builder.setSpan(BackgroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (piece.bold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (target as? TextView)?.text = builder
        return builder
    }

    /** Puts the text in the target text view, or shows it in a snackbar on the target view. */
    fun show() {
        val text = create()
        val view = target ?: return
        if (view !is TextView) {
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** A builder whose text goes to [view]. */
        @JvmStatic
        fun with(view: TextView): SnackbarBuilder = SnackbarBuilder(view)

        @JvmStatic
        fun of(view: TextView): SnackbarBuilder = SnackbarBuilder(view)

        /** A builder for [view]: a text view gets the text, another view a snackbar. */
        @JvmStatic
        fun make(view: View): SnackbarBuilder = SnackbarBuilder(view)

        @JvmStatic
        fun create(view: View): SnackbarBuilder = SnackbarBuilder(view)
    }
}
