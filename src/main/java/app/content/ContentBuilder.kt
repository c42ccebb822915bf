package app.content

import android.net.Uri
import android.os.Bundle

/**
 * Builder of a received-content payload (clip, source, flags, link and extras) as the app's
 * bridge fills it; [build] gives the finished [ContentPayload].
 */
interface ContentBuilder {
    fun setLinkUri(uri: Uri?)

    fun setFlags(flags: Int)

    fun setExtras(extras: Bundle?)

    fun build(): ContentPayload
}
