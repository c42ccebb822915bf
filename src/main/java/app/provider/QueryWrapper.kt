package app.provider

import android.database.Cursor
import android.net.Uri

/**
 * A content provider query as the app's bridge runs it: [query] asks the provider for [uri]
 * (null when it can't be reached), [close] releases the provider connection.
 */
interface QueryWrapper {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
