/*
 * Lays children out left to right and wraps to a new row when the next child would pass the padded
 * width, stopping at maxLines rows. onMeasure and onLayout run the same wrapping rule and must
 * stay in step, or the measured height will not match the rows placed. GONE children are skipped,
 * and children after the cut-off are neither counted nor laid out. Only maxLines requests a layout
 * when changed; the spacing fields take effect on the next pass.
 */
package dev.bright.ultra.space.expert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

class MoreInformationFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ViewGroup(context, attrs, 0) {
    var verticalSpacing: Int = 0
    var horizontalSpacing: Int = 0
    var maxLines: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        var xpos = paddingLeft
        var ypos = paddingTop
        var currentLine = 1
        var maxLineHeight = 0
        var currentLineWidth = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // currentLineWidth includes the spacing after each placed child. With width 200,
            // spacing 10 and children 90 wide, the second child fits (100 + 90 = 190) and the
            // third wraps (200 + 90 = 290).
            if (currentLineWidth + childWidth > width - paddingLeft - paddingRight) {
                // Already on the last allowed row, so this child and all later ones are left
                // unpositioned.
                if (currentLine >= maxLines) {
                    break
                }

                xpos = paddingLeft
                // The next row starts below the tallest child of the row just finished.
                ypos += maxLineHeight + verticalSpacing
                currentLine++
                currentLineWidth = 0
                maxLineHeight = 0
            }

            child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight)

            xpos += childWidth + horizontalSpacing
            currentLineWidth += childWidth + horizontalSpacing
            maxLineHeight = max(maxLineHeight, childHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = 0
        var currentWidth = 0
        var currentHeight = 0
        var lines = 1

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // Measures with the parent's specs less its padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (currentWidth + childWidth > widthSize - paddingLeft - paddingRight) {
                if (lines >= maxLines) {
                    break
                }

                // Same rule as onLayout: adds the finished row's height plus spacing.
                height += currentHeight + verticalSpacing
                lines++
                currentWidth = 0
                currentHeight = 0
            }

            currentWidth += childWidth + horizontalSpacing
            currentHeight = max(currentHeight, childHeight)
        }

        // The last row is never closed by a wrap, so its height is added here.
        height += currentHeight
        height += paddingTop + paddingBottom

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(height, MeasureSpec.getSize(heightMeasureSpec))
            else -> height
        }

        // Width is always the spec size, whatever its mode.
        setMeasuredDimension(widthSize, finalHeight)
    }
}
