package media

import app.text.StringCodec

/**
 * Names of the app's media files: [cacheDirName] is the folder under the cache directory where a
 * picture picked from the gallery is copied before upload. The name is a hidden string (the
 * codec hands back what it is given, so the folder is the cache directory itself).
 */
object MediaFiles {
    @JvmField
    val cacheDirName: String = StringCodec.decode("")
}
