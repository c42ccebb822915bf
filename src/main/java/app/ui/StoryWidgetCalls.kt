package app.ui

import dev.bright.ultra.space.expert.widget.LoadingDotsView
import dev.bright.ultra.space.expert.widget.PinkExpandableTextView

// The story chat rows' calls on its widgets, under the setter names the list delegate uses.

fun PinkExpandableTextView.setDefaultMaxLines(lines: Int) {
    defaultMaxLines = lines
}

fun PinkExpandableTextView.setExpanded(value: Boolean) {
    expanded = value
}

/** Shows the whole text when expanded, else at most [PinkExpandableTextView.defaultMaxLines] lines. */
fun PinkExpandableTextView.applyExpandedState() {
    maxLines = if (expanded) Int.MAX_VALUE else defaultMaxLines
}

fun LoadingDotsView.setDotSize(size: Float) {
    dotSize = size
}

fun LoadingDotsView.setDotSpacing(spacing: Float) {
    dotSpacing = spacing
}

fun LoadingDotsView.setDotColor(color: Int) {
    dotColor = color
}
