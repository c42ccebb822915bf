package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * The shared drawable manager of AppCompat under this short name: [a] gets the one instance, whose
 * [a] field loads a drawable ([Loader.g]) as AppCompatResources does.
 */
class u_2 private constructor() {
    @JvmField
    val a = Loader()

    class Loader {
        /** The drawable [resId]; [failIfNotKnown] is kept for the callers, AppCompat resolves every id it has. */
        fun g(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
            AppCompatResources.getDrawable(context, resId)
    }

    companion object {
        private val instance = u_2()

        @JvmStatic
        fun a(): u_2 = instance
    }
}
