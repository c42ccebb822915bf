/*
 * Static forwarders to the platform ContentInfo.Builder. createBuilder makes a builder from a clip
 * and its source. Each setter then changes that same builder in place and returns nothing, before
 * the caller builds it.
 */
package app.compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.annotation.RequiresApi

/** The platform's [ContentInfo.Builder] (API 31 and later) as the app's content builder calls it. */
@RequiresApi(31)
object ContentInfoApi {

    @JvmStatic
    fun createBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}
