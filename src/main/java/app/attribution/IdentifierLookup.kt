package app.attribution

import android.content.Context
import android.net.Uri

/**
 * The device's attribution identifiers that app-event batches carry: the attribution id that an
 * installed attribution provider app gives, and no advertising id (the ads library is not here).
 * Looked up once, then kept.
 */
object IdentifierLookup {

    class Identifiers(
        @JvmField val attributionId: String?,
        @JvmField val advertisingId: String?,
        @JvmField val limitTracking: Boolean
    )

    private val PROVIDER: Uri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")

    @Volatile
    private var cached: Identifiers? = null

    @JvmStatic
    fun lookup(context: Context): Identifiers? {
        cached?.let { return it }
        var attributionId: String? = null
        try {
            context.contentResolver.query(PROVIDER, arrayOf("aid"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    attributionId = cursor.getString(0)
                }
            }
        } catch (e: Exception) {
            // No provider app, or it refused: no attribution id.
        }
        val identifiers = Identifiers(attributionId, null, false)
        cached = identifiers
        return identifiers
    }
}
