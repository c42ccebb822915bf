package config

import java.text.DateFormat

/**
 * Shared per-thread state of the app's reports: [dateFormats] holds, for each thread, the date
 * formats already made, keyed by their pattern (SimpleDateFormat is not thread-safe).
 */
object ConfigFlags {
    @JvmField
    val dateFormats: ThreadLocal<MutableMap<String, DateFormat>> = object : ThreadLocal<MutableMap<String, DateFormat>>() {
        override fun initialValue(): MutableMap<String, DateFormat> = HashMap()
    }
}
