// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): builds the settings of
// a floating view shown inside a fragment.
package app.floating

import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity

class FloatingBuilder {
    var layoutId: Int = 0
    var gravity: FxGravity = FxGravity.DEFAULT
    var offsetY: Int = 0
    var edgeOffset: Int = 0
    var adsorbDirection: FxAdsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT

    fun build(): ScopeFloatingConfig = ScopeFloatingConfig().also {
        it.layoutId = layoutId
        it.gravity = gravity
        it.offsetY = offsetY
        it.edgeOffset = edgeOffset
        it.adsorbDirection = adsorbDirection
    }
}
