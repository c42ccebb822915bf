package app.content

import android.view.ContentInfo

/**
 * A received-content payload as [ContentBuilder.build] gives it: [holder] keeps what was built
 * (on API 31 and later the platform's [ContentInfo]).
 */
class ContentPayload(@JvmField val holder: Any?) {

    /** The platform content info held, or null when the payload holds something else. */
    fun toContentInfo(): ContentInfo? {
        val value = holder
        val inner = if (value is app.bridge.PayloadHolder) value.value else value
        return inner as? ContentInfo
    }

    override fun toString(): String = "ContentPayload{$holder}"
}
