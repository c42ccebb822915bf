package app.sync.dispatch

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.tasks.Task

/**
 * The bodies of Firebase Messaging's broadcast processor continuations that TaskDispatcher
 * (kinds 25, 26) runs: the result codes of a message handed to the messaging service.
 */
object FcmLambdas {
    /** Starting the service failed with an illegal state: the intent was bound instead (403). */
    @JvmStatic
    fun c(task: Task?): Int = 403

    /** A message sent through the bound service connection: -1 (no result code). */
    @JvmStatic
    fun d(task: Task?): Int = -1
}

/**
 * The library version values that Firebase's common registrar reads from the app (TaskDispatcher
 * kinds 22 to 25): target SDK, minimum SDK, device platform and installer.
 */
object RegistrarLambdas {
    /** The app's target SDK version. */
    @JvmStatic
    fun a(context: Context?): String? = context?.applicationInfo?.targetSdkVersion?.toString()

    /** The app's minimum SDK version (API 24 and later). */
    @JvmStatic
    fun b(context: Context?): String? {
        val info = context?.applicationInfo ?: return null
        return if (Build.VERSION.SDK_INT >= 24) info.minSdkVersion.toString() else ""
    }

    /** The kind of device: tv, watch, auto, embedded or empty for a phone or tablet. */
    @JvmStatic
    fun c(context: Context?): String? {
        val pm = context?.packageManager ?: return null
        return when {
            pm.hasSystemFeature("android.hardware.type.television") -> "tv"
            pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
            pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /** The package that installed the app, or empty. */
    @JvmStatic
    fun d(context: Context?): String? {
        val pm: PackageManager = context?.packageManager ?: return null
        return try {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(context.packageName) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
