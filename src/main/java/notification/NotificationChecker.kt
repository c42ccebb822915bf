package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app show notifications (before Android 13's runtime permission). */
class NotificationChecker(private val context: Context) {
    fun areEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
