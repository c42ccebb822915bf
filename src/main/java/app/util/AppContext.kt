package app.util

import android.content.Context
import androidx.lifecycle.M_2

/** The application's context, for code that has no screen at hand. */
object AppContext {
    @JvmStatic
    fun get(): Context = M_2.c()
}
