package drawable

import android.graphics.drawable.AnimationDrawable

/** A frame animation that can be (re)started from its first frame by [animate]. */
open class AnimatedContainerDrawable : AnimationDrawable() {
    /** Starts the animation; [restart] begins again from the first frame. */
    fun animate(restart: Boolean) {
        if (restart) {
            stop()
            selectDrawable(0)
        }
        start()
    }
}
