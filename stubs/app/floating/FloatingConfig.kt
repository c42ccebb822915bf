// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): the settings of a
// floating view, as the app's fragments set them.
package app.floating

import android.view.View
import androidx.fragment.app.Fragment
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity

open class FloatingConfig {
    /** The layout inflated as the floating view. */
    var layoutId: Int = 0
    var gravity: FxGravity = FxGravity.DEFAULT

    /** Vertical shift from the gravity's position, in pixels (negative: up). */
    var offsetY: Int = 0

    /** Distance kept from the edge the view sits on, in pixels. */
    var edgeOffset: Int = 0

    /** The edge the view sits on. This stand-in does not let the view be dragged. */
    var adsorbDirection: FxAdsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT

    /** Shortest time between two clicks that are passed on, in milliseconds. */
    var clickInterval: Long = 0L
    var clickListener: View.OnClickListener? = null
    var clickEnabled: Boolean = false
}

/** The settings of a floating view shown inside one fragment. */
class ScopeFloatingConfig : FloatingConfig() {
    /** Shows this floating view inside the fragment. */
    fun attachTo(fragment: Fragment): FloatingControl = FloatingControl(this, fragment)
}
