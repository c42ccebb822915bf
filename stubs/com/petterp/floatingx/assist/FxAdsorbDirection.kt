// Stand-in for FloatingX (io.github.petterpx:floatingx is not served here): the edge a floating
// view docks to.
package com.petterp.floatingx.assist

enum class FxAdsorbDirection {
    LEFT_OR_RIGHT,
    TOP_OR_BOTTOM,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
}
