// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): gives the view that
// was inflated from the floating layout.
package childview

import android.view.View

interface ChildViewProvider {
    fun getChildView(): View?
}
