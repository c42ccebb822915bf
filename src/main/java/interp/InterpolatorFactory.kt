package interp

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Interpolators of motion easing values: a cubic Bezier curve from its control points, or a path. */
object InterpolatorFactory {
    @JvmStatic
    fun cubic(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)

    @JvmStatic
    fun fromPath(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
