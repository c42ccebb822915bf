/*
 * Fades only the top edge. The top strength is left to RecyclerView while the bottom strength is
 * always zero, and the effect shows only when vertical fading edges are enabled on the view.
 */
package dev.bright.ultra.space.expert.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class PinkTopFadingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs, 0) {

    override fun getTopFadingEdgeStrength(): Float {
        // Keep the default top fading edge
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // Disable bottom fading edge
        return 0f
    }
}
