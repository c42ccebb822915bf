package app.notify

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder with its settings as properties: title, text, the intent a tap
 * opens and the category; [notification] holds the notification's own settings (its icon).
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    var category: String? = null
        set(value) {
            field = value
            setCategory(value)
        }

    val notification: NotificationSettings = NotificationSettings()

    /** Settings of the notification itself: [icon] is its small icon. */
    inner class NotificationSettings {
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** The text cut to the length a notification keeps. */
        @JvmStatic
        fun limitText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
