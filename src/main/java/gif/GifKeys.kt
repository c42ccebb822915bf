package gif

import coil3.Extras
import coil3.gif.AnimatedTransformation
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.repeatCount

/** Coil 3's animated-image request options (coil-gif) as the app's GIF decoder reads them. */
object GifKeys {
    @JvmField
    val REPEAT_COUNT: Extras.Key<Int> = Extras.Key.repeatCount

    /** Called when the animation starts. */
    @JvmField
    val PRIMARY_LISTENER: Extras.Key<(() -> Unit)?> = Extras.Key.animationStartCallback

    /** Called when the animation ends. */
    @JvmField
    val SECONDARY_LISTENER: Extras.Key<(() -> Unit)?> = Extras.Key.animationEndCallback

    /** The transformation drawn over each frame. */
    @JvmField
    val FRAME_LISTENER: Extras.Key<AnimatedTransformation?> = Extras.Key.animatedTransformation
}
