/*
 * Runs one start command of the notification service. One action value reports device details
 * through reportDeviceInfo. Any other action posts a notification whose title and text come from
 * the two message fields, cut by limitText, and that opens the service's pending intent when
 * tapped. After either branch, stopSelf(startId) stops the service only if no newer start request
 * has arrived.
 */
package app.ui

import android.app.NotificationManager
import android.os.Build
import app.notify.NotificationBuilder
import app.text.StringCodec
import com.android.billingclient.api.b_2
import dev.bright.ultra.space.expert.PinkNotificationService
import dev.bright.ultra.space.expert.R

internal suspend fun notificationCoroutine(
    action: String,
    service: PinkNotificationService,
    uid: String,
    lang: String,
    sysLoginInfoDatabase: String,
    androidOsBuild: String,
    androidOsVer: String,
    firebaseMessageId: String,
    firebaseMessageTitle: String,
    startId: Int) {
    if (action == StringCodec.decode("")) {
        PinkNotificationService.reportDeviceInfo(service, uid, lang, sysLoginInfoDatabase, androidOsBuild, androidOsVer)
    } else {
        val nm = service.getSystemService(StringCodec.decode("")) as NotificationManager
        // Notification channels exist only from API level 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = b_2.h(
                PinkNotificationService.channelId,
                PinkNotificationService.channelName)
            channel.description = PinkNotificationService.channelDescription
            nm.createNotificationChannel(channel)
        }

        val pendingIntent = service.createPendingIntent("", "")

        val nb = NotificationBuilder(service, PinkNotificationService.channelId)
        nb.contentTitle = NotificationBuilder.limitText(firebaseMessageId)
        nb.contentText = NotificationBuilder.limitText(firebaseMessageTitle)
        nb.notification.icon = R.drawable.ntf_6
        nb.setAutoCancel(true)

        nb.contentIntent = pendingIntent
        nb.category = StringCodec.decode("")
        // The current time truncated to Int is the notification id, so notifications posted at
        // different moments normally don't replace each other.
        nm.notify(System.currentTimeMillis().toInt(), nb.build())
    }

    service.stopSelf(startId)
}
