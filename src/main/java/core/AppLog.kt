package core

import android.util.Log
import strings.StringDecoder

/** The app's debug log: a message under a tag ([TAG] for the story chat). */
object AppLog {
    @JvmField
    val TAG: String = StringDecoder.decode("")

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
