package W1

import Z1.l_2
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The app's helper kept under this name: [k] reads a media type, [j] looks at an exception
 * for the attribution SDK's own classes and, when it ran through them, saves an analysis
 * report naming them.
 */
object i_2 {

    /** Packages of the SDK's own code. */
    private val SDK_PACKAGES = arrayOf("app.sdk.", "app.diagnostics.", "app.fensatix.")

    /** [text] as a media type; throws IllegalArgumentException when it is not one. */
    @JvmStatic
    fun k(text: String): MediaType = text.toMediaType()

    /** Saves an analysis report when [error] ran through the SDK's classes. */
    @JvmStatic
    fun j(error: Throwable?) {
        if (error == null) return
        val classes = LinkedHashSet<String>()
        var cause: Throwable? = error
        while (cause != null) {
            for (element in cause.stackTrace) {
                val className = element.className
                if (SDK_PACKAGES.any { className.startsWith(it) }) {
                    classes.add(className)
                }
            }
            cause = if (cause.cause === cause) null else cause.cause
        }
        if (classes.isNotEmpty()) {
            l_2.analysis(error, classes.toList()).b()
        }
    }
}
