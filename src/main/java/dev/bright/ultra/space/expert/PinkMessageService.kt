/*
 * Receives push messages and device tokens from Firebase Cloud Messaging. For each message it
 * first checks that notifications can be shown. It then forwards either the notification's title
 * and body, or five data-payload fields, to PinkNotificationService as intent extras, along with a
 * channel id. On a new token it saves the token in preferences, runs StoreValueCoroutine with it
 * when a stored value exists, and subscribes to a messaging topic.
 */
package dev.bright.ultra.space.expert

import android.content.Intent
import android.os.Build
import coroutines.CoroutineLauncher
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.messaging
import strings.StringDecoder
import app.billing.PrefKeys
import app.billing.PreferenceEditor
import app.billing.ToastLogger
import dispatch.DispatcherHolder
import notification.NotificationChecker
import permission.PermissionChecker
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import app.ui.AppCallbackHandler
import app.ui.StoreValueCoroutine

class PinkMessageService : FirebaseMessagingService() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val channelId = StringDecoder.decode("")
        val shouldCheckPermission = Build.VERSION.SDK_INT >= 33
        // On API 33 and above, a runtime permission check is made and any non-zero result counts
        // as denied; older versions ask NotificationChecker whether notifications are enabled.
        // Either failure logs a message and drops the push.
        if (if (shouldCheckPermission) PermissionChecker.check(this, StringDecoder.decode("")) != 0 else !NotificationChecker(this).areEnabled()) {
            ToastLogger.logError(ToastLogger.instance, StringDecoder.decode(""))
            return
        }
        val intent: Intent
        // A message with no data payload is treated as a plain notification. A missing title falls
        // back to the app name, and a missing body falls back to empty text.
        if (message.data.isEmpty()) {
            val title = message.notification?.title ?: getString(R.string.app_name)
            val body = message.notification?.body ?: ""
            intent = Intent(this, PinkNotificationService::class.java)
            intent.putExtra(StringDecoder.decode(""), title)
            intent.putExtra(StringDecoder.decode(""), body)
            intent.putExtra(StringDecoder.decode(""), channelId)
            startService(intent)
        } else {
            // Data messages copy five payload fields into extras, each defaulting to empty text
            // when absent, so these extras are never null.
            intent = Intent(this, PinkNotificationService::class.java)
            intent.putExtra(StringDecoder.decode(""), channelId)
            intent.putExtra(StringDecoder.decode(""), message.data[StringDecoder.decode("")] ?: "")
            intent.putExtra(StringDecoder.decode(""), message.data[StringDecoder.decode("")] ?: "")
            intent.putExtra(StringDecoder.decode(""), message.data[StringDecoder.decode("")] ?: "")
            intent.putExtra(StringDecoder.decode(""), message.data[StringDecoder.decode("")] ?: "")
            intent.putExtra(StringDecoder.decode(""), message.data[StringDecoder.decode("")] ?: "")
            startService(intent)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val caption = StringDecoder.decode("") + token
        ToastLogger.logError(ToastLogger.instance, caption)
        // The new token is saved under prefKeyDevice first, so it is stored even when the check
        // below takes the logging-only path.
        PreferenceEditor(0)
            .putString2(PrefKeys.prefKeyDevice, token)
        val storedToken = PrefKeys.storedValue
        // An empty stored value only logs. Otherwise the token is handed to StoreValueCoroutine on
        // a scope built from DispatcherHolder.dispatcher.
        if (storedToken.length == 0) {
            ToastLogger.logError(ToastLogger.instance, StringDecoder.decode(""))
        } else {
            ToastLogger.logError(ToastLogger.instance, StringDecoder.decode(""))
            val coroutine = StoreValueCoroutine(token, null)
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherHolder.dispatcher), null, coroutine, 3)
        }
        val register = StringDecoder.decode("")
        val task = Firebase.messaging.subscribeToTopic(register)
        // AppCallbackHandler with code 1 serves as the completion listener, so it runs whether the
        // topic subscription succeeds or fails.
        val onComplete = AppCallbackHandler(1)
        // Register the completion listener on the main-thread executor, then notify if already done.
        @Suppress("UNCHECKED_CAST") (task as Task<Any?>).addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete)
    }
}
