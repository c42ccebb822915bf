// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): the container of a
// floating view, holding the view inflated from its layout.
package childview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class ChildViewContainer(context: Context, layoutId: Int) : FrameLayout(context), ChildViewProvider {
    private val child: View? =
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, false) else null

    init {
        child?.let { addView(it) }
    }

    override fun getChildView(): View? = child
}
