package app.card

import kotlin.math.cos

/** Padding a card needs around its content for a shadow of a given elevation and corner radius. */
object ShadowCalculator {
    private val COS_45 = cos(Math.toRadians(45.0))
    private const val SHADOW_MULTIPLIER = 1.5f

    @JvmStatic
    fun verticalPadding(elevation: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (elevation * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius).toFloat()
        else elevation * SHADOW_MULTIPLIER

    @JvmStatic
    fun horizontalPadding(elevation: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (elevation + (1 - COS_45) * cornerRadius).toFloat() else elevation
}
