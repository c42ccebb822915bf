package app.os

import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

/** Makes Handlers whose messages are not synchronized with vsync (API 28 and later). */
object HandlerFactory {
    @JvmStatic
    @RequiresApi(28)
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
