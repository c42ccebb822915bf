package app.sdk

import android.app.Application
import android.content.pm.ApplicationInfo
import android.net.Uri
import attributioncore.AttributionLog

/**
 * Constants and small helpers of the attribution SDK: text checks, its short links, the platform
 * name it reports, and where its own errors go (the SDK's log).
 */
object Constants {
    /** State of the SDK's log: messages below this level are not written. */
    @JvmField
    val STATE: Int = 0

    @JvmField
    val logLevel: Int = 3

    /** How long (seconds) an app set id stays valid, and its scope (1: the app). */
    @JvmField
    val ASID_TIMEINTERVAL: Long = 390L * 24L * 60L * 60L

    @JvmField
    val ASID_SCOPE: Int = 1

    private const val SHORT_LINK_HOST = "sng.link"

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.trim().isEmpty()

    /** Whether [uri] is one of the SDK's short links (its host ends with the link domain). */
    @JvmStatic
    fun isSingularLink(uri: Uri?): Boolean {
        val host = uri?.host ?: return false
        return host == SHORT_LINK_HOST || host.endsWith(".$SHORT_LINK_HOST")
    }

    /** The link target that a short link carries in its "_dl" parameter; null when there is none. */
    @JvmStatic
    fun findSingularLink(uri: Uri?): String? {
        if (uri == null || !uri.isHierarchical) return null
        val target = uri.getQueryParameter("_dl")
        return if (isBlank(target)) null else target
    }

    /** The platform reported with a session: "Android", or "Android-debug" for a debug build. */
    @JvmStatic
    fun getPlatform(application: Application): String {
        val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return if (debuggable) "Android-debug" else "Android"
    }

    @JvmStatic
    fun logError(error: Throwable) = AttributionLog.logError(error)

    @JvmStatic
    fun reportError(error: Throwable) = AttributionLog.logError(error)

    @JvmStatic
    fun report(error: Throwable) = AttributionLog.logError(error)
}
