package app.common

import android.app.Activity
import android.content.Intent

// Opens a fresh instance of the given screen (PinkSetInitializer's fallback branch).
object ClassHelper {
    fun open(screen: Activity) {
        screen.startActivity(Intent(screen, screen.javaClass))
    }
}
