package listener

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/** An animated drawable's callback that runs [onStart] when the animation starts and [onEnd] when it ends. */
class ListenerPair(
    private val onStart: (() -> Unit)?,
    private val onEnd: (() -> Unit)?,
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationStart(drawable: Drawable?) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        onEnd?.invoke()
    }
}
