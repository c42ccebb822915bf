/*
 * A text view collapsed to defaultMaxLines with an end ellipsis; toggleExpanded switches between
 * unlimited lines and the collapsed count.
 */
package dev.bright.ultra.space.expert.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class PinkExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs, 0) {
    var expanded = false
    /**
     * Read in init and in toggleExpanded, so a new value shows only on the next collapse.
     */
    var defaultMaxLines = 3

    init {
        maxLines = defaultMaxLines
        ellipsize = TextUtils.TruncateAt.END
    }

    fun toggleExpanded() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else defaultMaxLines
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        text?.toString()
        super.setText(text, type)
    }
}
