package graphics

import android.graphics.Bitmap
import android.os.Build
import kotlin.math.roundToInt

/** Small helpers of the app's image decoders: hardware bitmap configs, densities. */
object CornerTreatment {

    /** Whether [config] is the hardware bitmap config (API 26 and later). */
    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /** A density value of BitmapFactory.Options: [value] rounded to the nearest int. */
    @JvmStatic
    fun toDensity(value: Double): Int = value.roundToInt()
}
